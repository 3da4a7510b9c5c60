package com.belmenia.android.presenters

import android.content.ContentResolver
import android.net.Uri
import com.belmenia.android.contracts.PrecruiseSplashScreenContract
import com.belmenia.android.enums.CruiseConnectivityState
import com.belmenia.android.interactors.analytics.stageChannel.StageChannelAnalyticsInteractor
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.precruise.AuthenticateResponse
import com.belmenia.android.models.precruise.AuthenticateTokenRequest
import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.utils.LoginUtils
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.ResponseBody
import retrofit2.Response

class PrecruiseSplashScreenPresenter(
    val view: PrecruiseSplashScreenContract.View,
    val retrofitClient: CarnivalRetrofitClient,
    val analyticsInteractor: StageChannelAnalyticsInteractor,
    private val contentResolver: ContentResolver,
    private val userInsertUri: Uri?)
: PrecruiseSplashScreenContract.Presenter {


    /**
     * The order sets precedence: onboard login first, then booking-number entry, then a stored
     * session key, then the skip and Australian-sailing flags.
     */
    override fun onViewStarted() {

        if (CruiseConnectivityState.getCurrentState() == CruiseConnectivityState.CRUISE_LOGGED_IN) {
            startHomeOnBoard()
            return
        }

        val enteredThroughBookingNumberShipName: Boolean = CarnivalPreferenceManager.get(
            "entered_through_booking_number_ship_name",
            false
        )

        if (enteredThroughBookingNumberShipName) {
            startHomePreCruise()
            return
        }

        val authToken = RepositoryManager.cclPreferencesManager.preCruiseSessionKey

        // An empty key means there is no stored session, so no network check is made.
        if (authToken.isNotEmpty()) {

            val authenticateTokenBody = AuthenticateTokenRequest(authToken)
            retrofitClient.postAuthenticateToken(authenticateTokenBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only status 200 counts as a valid session; any other status, including other
                    // 2xx codes, leads to onboarding.
                    if (it.code() == 200) {
                        updateUserInfo(it, authToken)
                        startHomePreCruise()
                    } else {
                        startOnBoarding()
                    }
                }, {
                    // A failed request still opens pre-cruise home, so an unreachable server does
                    // not force the user to log in again.
                    startHomePreCruise()
                })

            // Returning here stops the flag checks below from also navigating while the request is
            // in flight.
            return
        }

        val didSkipLogin: Boolean = CarnivalPreferenceManager.get("did_skip_login", false)

        if (didSkipLogin || CarnivalPreferenceManager.get("did_australian_sailing", false)) {
            startHomePreCruise()
        } else {
            startOnBoarding()
        }

    }

    /**
     * body().string() consumes the body, so it can be read only once. A null body makes fromJson
     * return null, and nothing is saved.
     */
    private fun updateUserInfo(response: Response<ResponseBody>, authToken: String) {

        val gson = Gson()

        val responseData = gson.fromJson(
            response.body()?.string(),
            AuthenticateResponse::class.java
        )

        responseData?.let {
            val headers = response.headers()
            LoginUtils.saveUserInfo(
                it.firstName,
                it.lastName,
                contentResolver,
                userInsertUri,
                it.loyaltyNumber,
                authToken,
                analyticsInteractor,
                headers,
                it.dateOfBirth
            )
        }
    }

    private fun startHomeOnBoard() {
        analyticsInteractor.setUserPropertyStageChannelToOnBoard()
        view.startHomeOnBoardActivity()
    }

    private fun startHomePreCruise() {
        analyticsInteractor.setUserPropertyStageChannelToPreCruise()
        view.startHomePreCruiseActivity()
    }

    private fun startOnBoarding() {
        // Onboarding is also tagged with the pre-cruise stage channel.
        analyticsInteractor.setUserPropertyStageChannelToPreCruise()
        view.startOnboardingActivity()
    }
}
