package com.belmenia.android.presenters

import android.content.ContentResolver
import com.belmenia.android.contracts.PrecruiseHandoffPromptContract
import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.ConfigType
import com.belmenia.android.models.precruise.HandoffLoginRequest
import com.belmenia.android.modularization.integration.firebase.FirebaseAnalyticsIntegration
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.rx.FolioLoginSuccessConsumer
import com.belmenia.android.rx.mappers.CursorToBookingsListMapper
import com.belmenia.android.rx.observables.GetDataCallable
import com.belmenia.android.ui.organizeraccess.CursorToEnterWithBookingNumberMapper
import com.belmenia.android.utils.EventBusUtils
import com.belmenia.android.utils.UriBuilderUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for the auto-login handoff prompt: on "ready" it tries a sequence-number login and
 * routes to the hub app on success, or to onboarding in every other case.
 */
class PrecruiseHandoffPromptPresenter : PrecruiseHandoffPromptContract.Presenter {
    val contentResolver: ContentResolver
    val firebaseIntegration: FirebaseAnalyticsIntegration
    val retrofitClient: CarnivalRetrofitClient
    val view: PrecruiseHandoffPromptContract.View
    /**
     * Lazy so the container is only built once a request is made; cleanDisposable clears it, which
     * also drops any nested login still in flight.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    val analyticsInteractor: PreCruiseLoginAnalyticsInteractor

    constructor(retrofitClient: CarnivalRetrofitClient,
                view: PrecruiseHandoffPromptContract.View,
                contentResolver: ContentResolver,
                firebaseIntegration: FirebaseAnalyticsIntegration,
                analyticsInteractor: PreCruiseLoginAnalyticsInteractor) {
        this.retrofitClient = retrofitClient
        this.view = view
        this.contentResolver = contentResolver
        this.firebaseIntegration = firebaseIntegration
        this.analyticsInteractor = analyticsInteractor
    }

    override fun <T> loadScreenView(classType: Class<T>) {
        analyticsInteractor.loadAutoLoginTakeOver(classType)
    }

    override fun onReadyButtonClicked() {
        // The flag selects the source of credentials: the single booking entered by booking
        // number, or the stored bookings list.
        if (CarnivalPreferenceManager.get("entered_through_booking_number_ship_name", false)) {
            compositeDisposable.add(
                    GetDataCallable
                            .getUriSingle(UriBuilderUtils.getEnterWithBookingNumberUri(), contentResolver)
                            .map(CursorToEnterWithBookingNumberMapper())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // A seqNumber of 0 or less means none was acquired, so no login is
                                // attempted.
                                response ->

                                //Can only attempt to log in with this if the olcSeqNumber was acquired
                                //and boolean config wrapper for doAutoLogin is true
                                if (response.seqNumber > 0 && EventBusUtils.getConfigurationWrapper()[ConfigType.ConfigKey.AutoLoginEnabled].getValueAsBoolean(false)) {
                                    // The nested login is added to the same container so it is
                                    // cancelled together with the outer query.
                                    compositeDisposable.add(
                                            retrofitClient.postLoginWithSeqNumber(HandoffLoginRequest(response.bookingNumber, response.seqNumber))
                                                    .map { FolioLoginSuccessConsumer(it, firebaseIntegration, analyticsInteractor).accept() }
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe({
                                                        analyticsInteractor.loadLoginEventAutoTakeOver()
                                                        //Logged in, so show hubapp
                                                        view.startHubApp()
                                                    }, {
                                                        // Any login failure falls back to onboarding rather
                                                        // than showing an error.
                                                        view.startOnboardingActivity()
                                                    })
                                    )
                                } else {
                                    view.startOnboardingActivity()
                                }
                            }, {
                                it.printStackTrace()
                                // A failed query or mapping also falls back to onboarding, so the
                                // user is never left on this screen.
                                view.startOnboardingActivity()
                            }))
        } else {
            compositeDisposable.add(
                    GetDataCallable.getUriSingle(UriBuilderUtils.getBookingsSailDateSortedUri(), contentResolver)
                            .map(CursorToBookingsListMapper())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ bookingsList ->

                                if (bookingsList.isEmpty()) {
                                    //if bookings list is empty, show onboarding activity
                                    view.startOnboardingActivity()
                                } else {
                                    //Take the first booking in sail date order
                                    val booking = bookingsList.first()

                                    //Can only attempt to log in with this if the olcSeqNumber was acquired
                                    //and boolean config wrapper for doAutoLogin is true
                                    if (booking.seqNumber > 0 && EventBusUtils.getConfigurationWrapper()[ConfigType.ConfigKey.AutoLoginEnabled].getValueAsBoolean(false)) {

                                        // Same login flow as the booking-number branch, using the
                                        // earliest-sailing booking.
                                        compositeDisposable.add(
                                                retrofitClient.postLoginWithSeqNumber(HandoffLoginRequest(booking.bookingNumber, booking.seqNumber))
                                                        .map { FolioLoginSuccessConsumer(it, firebaseIntegration, analyticsInteractor).accept() }
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe({
                                                            analyticsInteractor.loadLoginEventAutoTakeOver()
                                                            //Logged in, so show hubapp
                                                            view.startHubApp()
                                                        }, {
                                                            view.startOnboardingActivity()
                                                        })
                                        )
                                    } else {
                                        view.startOnboardingActivity()
                                    }
                                }
                            }, {
                                // Query or mapping failures go to onboarding.
                                view.startOnboardingActivity()
                            })
            )

        }
    }

    override fun cleanDisposable() {
        compositeDisposable.clear()
    }
}
