package com.belmenia.android.presenters

import com.belmenia.android.contracts.PrecruiseHomeOnBoardNotificationContract
import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor
import com.belmenia.android.models.ConfigType
import com.belmenia.android.models.precruise.HandoffLoginRequest
import com.belmenia.android.modularization.integration.firebase.FirebaseAnalyticsIntegration
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.rx.FolioLoginSuccessConsumer
import com.belmenia.android.utils.EventBusUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class PrecruiseHomeOnBoardNotificationPresenter(val view: PrecruiseHomeOnBoardNotificationContract.View,
                                                val retrofitClient: CarnivalRetrofitClient,
                                                val bookingNumber: String?,
                                                val seqNumber: Int?,
                                                val firebaseIntegration: FirebaseAnalyticsIntegration,
                                                val analyticsInteractor: PreCruiseLoginAnalyticsInteractor
): PrecruiseHomeOnBoardNotificationContract.Presenter {

    /**
     * Lazy so a presenter that never logs in never creates the container.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun onReadyButtonClicked() {
        // Auto-login needs both identifiers and the remote flag, which defaults to off when the
        // config value is missing; otherwise the user goes through onboarding.
        if (bookingNumber != null && seqNumber != null &&
            EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.AutoLoginEnabled)
                .getValueAsBoolean(false)) {

            // The success consumer runs inside map, before observeOn, so it executes on the
            // request's thread, and any exception it throws reaches the error branch and falls
            // back to onboarding.
            compositeDisposable.add(retrofitClient.postLoginWithSeqNumber(
                HandoffLoginRequest(bookingNumber, seqNumber))
                .map{ response ->
                    FolioLoginSuccessConsumer(response, firebaseIntegration, analyticsInteractor).accept()
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The auto-login analytics event is only sent after the consumer has
                        // finished without error.
                        analyticsInteractor.loadLoginEventAutoLogin()
                        view.startHubApp()
                    },
                    {
                        //something went wrong with the auto login
                        view.startOnboardingActivity()
                    }
                ))
        } else {
            view.startOnboardingActivity()
        }
    }

    /**
     * clear disposes pending requests but keeps the container usable, so a later click can still
     * subscribe.
     */
    override fun cleanDisposable() {
        compositeDisposable.clear()
    }

}
