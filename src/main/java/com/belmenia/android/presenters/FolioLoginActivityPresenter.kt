package com.belmenia.android.presenters

import com.belmenia.android.activities.FolioLoginActivity
import com.belmenia.android.contracts.FolioLoginContract
import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractor
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.precruise.AuthenticateRequest
import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.android.modularization.integration.firebase.FirebaseAnalyticsIntegration
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.rx.FolioLoginSuccessConsumer
import com.belmenia.android.utils.EventBusUtils
import com.belmenia.android.utils.LogoutUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class FolioLoginActivityPresenter(
    val retrofitClient: CarnivalRetrofitClient,
    val view: FolioLoginContract.View,
    private val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    private val firebaseIntegration: FirebaseAnalyticsIntegration,
    private val onBoardingAnalyticsInteractor: OnboardingAnalyticsInteractor
) : FolioLoginContract.Presenter {

    override fun onBackButtonClicked() {
        val validSessionKey =
            RepositoryManager.cclPreferencesManager.preCruiseSessionKey.isNotEmpty()
        val enteredThroughBookingNumber =
            CarnivalPreferenceManager.get("entered_through_booking_number_ship_name", false)
        // The logout request is sent only when the user did not enter through a booking number and
        // holds no pre-cruise session key. Otherwise the user goes straight to the pre-cruise home
        // page.
        if (!(enteredThroughBookingNumber) && !validSessionKey) {
            compositeDisposable.add(
                retrofitClient.postLogoutPrecruise()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        // doFinally clears the local pre-cruise user whether the logout call
                        // succeeds or fails. Both outcomes then go back.
                        LogoutUtil.logoutPrecruiseUser()
                    }.subscribe({
                        view.goBack()
                    }, {
                        view.goBack()
                    })
            )
        } else view.goPreCruiseHomePage()
    }

    override fun onLoginButtonClicked(username: String, password: String) {
        val request = AuthenticateRequest(username, password)
        compositeDisposable.add(
            retrofitClient.postLogin(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { loginPostCruise ->
                        if (loginPostCruise.sessionKey != null && loginPostCruise.user != null) {
                            FolioLoginSuccessConsumer(
                                loginPostCruise,
                                firebaseIntegration,
                                onBoardingAnalyticsInteractor
                            ).accept()
                            // The non-null assertion on user is backed by the null check above.
                            onBoardingAnalyticsInteractor.logFolioDobLoginEventToFirebase(
                                loginPostCruise.user!!.folioNumber
                            )
                            view.loginSuccess()
                        } else {
                            // The error shown depends on the connectivity state, so the view can
                            // tell offline failures apart from rejected credentials.
                            val connectedToNetwork =
                                EventBusUtils.getNetworkState().isConnectedToNetwork()
                            view.showErrorMessage(connectedToNetwork)
                        }
                    },
                    {
                        val connectedToNetwork =
                            EventBusUtils.getNetworkState().isConnectedToNetwork()
                        view.showErrorMessage(connectedToNetwork)
                    })
        )
    }

    override fun onDestroy() {
        // clear() disposes pending calls but keeps the container usable. Their callbacks then
        // never reach a destroyed view.
        compositeDisposable.clear()
    }

    override fun executeAnalyticsMethods() {
        onBoardingAnalyticsInteractor.loadScreenViewFolioWithDOB(FolioLoginActivity::class.java)
        onBoardingAnalyticsInteractor.setUserPropertyStageChannelToOnBoard()
    }
}
