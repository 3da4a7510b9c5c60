package com.belmenia.android.presenters

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri

import com.belmenia.android.contracts.PrecruiseLoginContract
import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor
import com.belmenia.android.models.precruise.AuthenticateRequest
import com.belmenia.android.models.precruise.AuthenticateResponse
import com.belmenia.android.models.precruise.PrecruiseGenericErrorResponse
import com.belmenia.android.modularization.notification.HubAppNotificationManager
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.utils.LoginUtils
import com.belmenia.android.utils.LogoutUtil
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Response

class PrecruiseLoginActivityPresenter(
    private val retrofitClient: CarnivalRetrofitClient,
    private val view: PrecruiseLoginContract.View,
    private val contentResolver: ContentResolver,
    private val userInsertUri: Uri?,
    private val notificationManager: HubAppNotificationManager,
    private val analyticsInteractorImpl: PreCruiseLoginAnalyticsInteractor,
    private val isInboxPreviousActivity: Boolean
) : PrecruiseLoginContract.Presenter {

    /**
     * Lazy so the container is only created once a request is made or cleared.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun clearDisposable() {
        compositeDisposable.clear()
    }

    @SuppressLint("CheckResult")
    override fun clickLogin(username: String, password: String) {

        // Added to the container so clearDisposable can stop the request and its callbacks.
        compositeDisposable.add(retrofitClient.postAuthenticate(AuthenticateRequest(username = username, password = password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: Response<ResponseBody> ->
                    if (response.isSuccessful) {
                        // Any previous pre-cruise session is logged out before the new user's data
                        // is stored.
                        LogoutUtil.logoutPrecruiseUser()
                        val gson = Gson()
                        // The body can be read only once; a null or empty body parses to null,
                        // which skips all of the steps below.
                        val errorResponse = gson.fromJson(
                            response.body()?.string(), AuthenticateResponse::class.java
                        )
                        // Contact attributes and user info are saved before analytics and
                        // navigation, so they exist when the home screen starts. A null
                        // loyaltyNumber is passed on as the text "null".
                        errorResponse?.let { authenticationResponse ->

                            notificationManager.setSalesforceContactAttribute(
                                authenticationResponse.bookings,
                                authenticationResponse.firstName,
                                authenticationResponse.lastName,
                                authenticationResponse.email, "${authenticationResponse.loyaltyNumber}")

                            //save login credentials to the local provider
                            LoginUtils.saveUserInfo(
                                authenticationResponse.firstName,
                                authenticationResponse.lastName,
                                contentResolver,
                                userInsertUri,
                                authenticationResponse.loyaltyNumber,
                                authenticationResponse.authToken,
                                analyticsInteractorImpl,
                                response.headers(),
                                authenticationResponse.dateOfBirth)

                            //Initializing user related data for analytics
                            analyticsInteractorImpl.loadUserPropertiesGuest(
                                authenticationResponse.tier?.tierTitle, (authenticationResponse.sex ?: "") , authenticationResponse.dateOfBirth ?: "")

                            //Login analytics event
                            analyticsInteractorImpl.loadLoginUserAndPassword()
                            //save auth token to starts Precruise home
                            if (authenticationResponse.authToken != null) {
                                // Without an auth token the user info is still saved, but the
                                // screen does not move on.
                                view.saveAuthTokenAndStartHomeActivity()
                            }

                            // The contact key is set after navigation is requested, and only when
                            // an email is present.
                            authenticationResponse.email?.let {
                                notificationManager.setUserSalesforceContactKey(it)
                            }
                        }
                    } else {
                        // The first detail message wins over the top-level message; if both are
                        // missing the view gets null.
                        val errorResponse: PrecruiseGenericErrorResponse?
                        try {
                            val gson = Gson()
                            errorResponse = gson.fromJson(
                                response.errorBody()?.string(), PrecruiseGenericErrorResponse::class.java
                            )
                            val errorDetails =
                                errorResponse?.details?.firstOrNull()?.message
                                    ?: errorResponse?.message
                            view.showErrorMessage(errorDetails)
                        } catch (_: Exception) {
                            // Malformed or unreadable error bodies fall back to the generic
                            // message instead of crashing the callback.
                            view.showErrorMessage()
                        }
                    }
                },
                {
                    // Network failures and any exception thrown in the success callback above end
                    // here.
                    view.showErrorMessage()
                })
        )
    }

    override fun goNextActivityWithSuccessLogin() {
        // Returns to the inbox when login was opened from it, otherwise to the pre-cruise home.
        if (isInboxPreviousActivity) {
            view.startPrecruiseInbox()
        } else {
            view.startPrecruiseHome()
        }
    }
}
