package com.belmenia.android.ui.signup

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri

import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.precruise.AuthenticateResponse
import com.belmenia.android.models.precruise.AuthenticateTokenRequest
import com.belmenia.android.models.precruise.PrecruiseGenericErrorResponse
import com.belmenia.android.modularization.notification.HubAppNotificationManager
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.utils.LoginUtils
import com.belmenia.android.utils.LogoutUtil
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import retrofit2.Response

class SignupPresenter(
    private val view: SignupContract.View,
    private val retrofitClient: CarnivalRetrofitClient,
    private val contentResolver: ContentResolver,
    private val userInsertUri: Uri?,
    private val notificationManager: HubAppNotificationManager,
    private val analyticsInteractorImpl: PreCruiseLoginAnalyticsInteractor,
    private val isInboxPreviousActivity: Boolean
) : SignupContract.Presenter {

    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    companion object {
        const val utmUrlForSignup = "?utm_source=hubapp&utm_medium=referral&utm_campaign=signup_app"
    }

    @SuppressLint("CheckResult")
    override fun authenticateToken(authToken: String) {
        compositeDisposable.add(
            retrofitClient.postAuthenticateToken(AuthenticateTokenRequest(authToken))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        if (data.isSuccessful) {
                            // Clears any existing pre-cruise session before the new user's data is
                            // saved, so nothing from a previous account survives this login.
                            LogoutUtil.logoutPrecruiseUser()
                            // The body is read as a raw string and parsed here; a null or empty
                            // body leaves the response null and skips the whole block below.
                            val authenticateResponse = Gson().fromJson(
                                data.body()?.string(),
                                AuthenticateResponse::class.java
                            )
                            authenticateResponse?.let {
                                notificationManager.setSalesforceContactAttribute(
                                    it.bookings,
                                    it.firstName,
                                    it.lastName,
                                    it.email,
                                    it.loyaltyNumber.toString()
                                )
                                LoginUtils.saveUserInfo(
                                    it.firstName,
                                    it.lastName,
                                    contentResolver,
                                    userInsertUri,
                                    it.loyaltyNumber,
                                    authToken,
                                    analyticsInteractorImpl,
                                    data.headers(),
                                    it.dateOfBirth
                                )
                                analyticsInteractorImpl.loadUserPropertiesGuest(
                                    it.tier?.tierTitle, it.sex ?: "", it.dateOfBirth ?: ""
                                )
                                it.email?.let { email -> notificationManager.setUserSalesforceContactKey(email) }
                                // Redirects only when the response carries a token; a successful
                                // call without one saves the user info but leaves the screen where
                                // it is.
                                it.authToken?.let { authToken ->
                                    view.redirectUserToPreCruiseHomePage()
                                }
                            }
                        } else {
                            // A malformed error body makes Gson throw, so the generic message is
                            // shown instead.
                            try {
                                val errorData = data.errorBody()
                                val error =
                                    Gson().fromJson(
                                        errorData?.string(),
                                        PrecruiseGenericErrorResponse::class.java
                                    )
                                // Prefers the first detail message over the top-level one; either
                                // can be null, in which case the view receives null.
                                view.showErrorMessage(error?.details?.firstOrNull()?.message
                                    ?: error?.message)
                            } catch (err: Exception) {
                                view.showErrorMessage()
                            }
                        }
                    },
                    {
                        // Network or parsing failures in the stream land here and show the generic
                        // message.
                        view.showErrorMessage()
                    }
                )
        )
    }

    override fun redirectUrl() {
        // With no stored base endpoint, the URL starts at the path alone.
        val loginWebViewURL = CarnivalPreferenceManager.get("endpoint_base_precruise", "") +
                "/ProfileManagement/Accounts/Register?webview=true&CCL-UAT-Token=YOUR_UAT_TOKEN"
        // The UTM parameters are appended to the existing query string, joined with "&".
        view.redirectWithUrl(loginWebViewURL + utmUrlForSignup.replaceFirst('?', '&'))
    }

    override fun clearDisposable() {
        // clear() disposes pending requests but keeps the container usable, so authenticateToken
        // can still be called afterwards.
        compositeDisposable.clear()
    }

    override fun goNextActivityWithSuccessLogin() {
        // The screen opened before sign-up decides where a successful login returns to.
        if (isInboxPreviousActivity) {
            view.startPrecruiseInbox()
        } else {
            view.startPrecruiseHome()
        }
    }
}
