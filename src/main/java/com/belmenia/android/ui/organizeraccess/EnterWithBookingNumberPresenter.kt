package com.belmenia.android.ui.organizeraccess

import android.content.ContentResolver
import android.net.Uri
import android.util.Patterns

import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.datasets.EnterWithBookingNumberTable
import com.belmenia.android.datasets.ProfileTable
import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractor
import com.belmenia.android.models.User
import com.belmenia.android.models.precruise.EnterWithBookingNumberRequest
import com.belmenia.android.models.precruise.EnterWithBookingNumberResponse
import com.belmenia.android.models.precruise.PrecruiseGenericErrorResponse
import com.belmenia.android.modularization.notification.HubAppNotificationManager
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.rx.mappers.UpdateUriMapperGetCursor
import com.belmenia.android.rx.observables.GetDataCallable
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.UriBuilderUtils
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Response

class EnterWithBookingNumberPresenter(
    private val retrofitClient: CarnivalRetrofitClient,
    private val view: EnterWithBookingNumberContract.View,
    private val contentResolver: ContentResolver,
    private val userInsertUri: Uri?,
    private val notificationManager: HubAppNotificationManager,
    private val emailErrorMessage: String,
    private val onboardingAnalyticsInteractor: OnboardingAnalyticsInteractor
) : EnterWithBookingNumberContract.Presenter {
    /**
     * clear(), not dispose(), is used below, so this set keeps taking new requests after
     * cleanDisposable.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun requestShipLookUp() {
        compositeDisposable.add(retrofitClient.getShipName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ shipNamesResponse ->
                    view.shipNames(shipNamesResponse)
                }) { throwable ->
                    throwable.printStackTrace()
                    view.showErrorMessage()
                })
    }

    override fun postBookingLookupRequest(
        shipName: String,
        enterWithBookingNumberRequest: EnterWithBookingNumberRequest,
        email: String
    ) {
        // An empty email passes (see isValidEmail); only a non-empty, malformed one is rejected
        // before any network call.
        if (!isValidEmail(email)) {
            showError(emailErrorMessage)
        } else {
            val enterWithBookingNumberResponse = EnterWithBookingNumberResponseConsumer(
                this,
                enterWithBookingNumberRequest, shipName, email,
                notificationManager,
                onboardingAnalyticsInteractor
            )
            val enterWithBookingNumberErrorConsumer = EnterWithBookingNumberErrorConsumer(this)

            val disposable = retrofitClient.postBookingLookup(enterWithBookingNumberRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(enterWithBookingNumberResponse, enterWithBookingNumberErrorConsumer)
            compositeDisposable.add(disposable)
        }
    }

    override fun cleanDisposable() {
        compositeDisposable.clear()
    }

    private fun showError(message: String? = null) {
        view.showErrorMessage(message)
    }

    /**
     * Handles the HTTP response for a booking lookup. Non-2xx codes arrive here, not in the error
     * consumer, because the stream emits Response.
     */
    private class EnterWithBookingNumberResponseConsumer(
        private val presenter: EnterWithBookingNumberPresenter,
        private val enterWithBookingNumberRequest: EnterWithBookingNumberRequest,
        private val shipName: String,
        private val email: String = "",
        private val notificationManager: HubAppNotificationManager,
        private val onboardingAnalyticsInteractor: OnboardingAnalyticsInteractor
    ) : Consumer<Response<ResponseBody>> {

        override fun accept(response: Response<ResponseBody>) {
            if (response.isSuccessful) {
                val gson = Gson()
                val enterWithBookingNumberResponse =
                        gson.fromJson(response.body()?.string(), EnterWithBookingNumberResponse::class.java)
                enterWithBookingNumberResponse.shipCode = enterWithBookingNumberRequest.shipCode
                // The request date is "yyyy-MM-dd", e.g. 2024-05-01 becomes 2024-05-01T00:00:00Z
                // for storage.
                enterWithBookingNumberResponse.sailDate = DateUtils.convertDateStringToNewFormat(
                    enterWithBookingNumberRequest.sailDate,
                    "yyyy-MM-dd",
                    "yyyy-MM-dd'T'HH:mm:ss'Z'"
                )
                enterWithBookingNumberResponse.shipName = shipName
                enterWithBookingNumberResponse.bookingNumber = enterWithBookingNumberRequest.bookingNumber

                // Stores an empty string in place of a missing currency so later readers need no
                // null check.
                enterWithBookingNumberResponse.sailBaseCurrency =
                        enterWithBookingNumberResponse.sailBaseCurrency.orEmpty()

                val user = User().also {
                    it.firstName = enterWithBookingNumberResponse.firstName.orEmpty()
                    // The last name comes from what the user typed, since the response data is not
                    // used for it.
                    it.lastName = enterWithBookingNumberRequest.lastName
                }
                onboardingAnalyticsInteractor.setUserPropertyStageChannelToPreCruise()
                notificationManager.setUserSalesforceContactKey(email)
                presenter.updateSalesforceContactAttribute(
                    enterWithBookingNumberResponse.bookingNumber,
                    user.firstName,
                    user.lastName,
                    enterWithBookingNumberRequest.sailDate,
                    enterWithBookingNumberRequest.shipCode,
                    shipName,
                    email
                )

                // The profile update is skipped when no user URI was supplied.
                presenter.userInsertUri?.let {
                    UpdateUriMapperGetCursor(
                        it,
                        ProfileTable.ContentValuesFunction(),
                        presenter.contentResolver
                    ).apply(listOf(user))
                }

                // Runs last: its success is what moves the view on to organizer access.
                presenter.saveEnterWithBookingNumberToLocalCache(enterWithBookingNumberResponse)
            } else {
                when (response.code()) {
                    // A 500 gets the generic message; its body is not parsed.
                    500 -> {
                        presenter.showError()
                    }
                    else -> {
                        val error = Gson().fromJson(
                                response.errorBody()?.string(), PrecruiseGenericErrorResponse::class.java
                        )
                        // Prefers the first detailed message, then the top-level one; if both are
                        // missing, showError gets null and the generic text is shown.
                        val message = error?.details?.firstOrNull()?.message ?: error?.message
                        presenter.showError(message)
                    }
                }
            }
        }
    }

    fun updateSalesforceContactAttribute(
        bookingNumber: String?,
        firstName: String?,
        lastName: String?,
        sailDate: String,
        shipCode: String,
        shipName: String,
        email: String
    ) {
        notificationManager.setSalesforceContactAttribute(
            bookingNumber,
            firstName,
            lastName,
            email,
            sailDate,
            shipCode,
            shipName
        )
    }

    /**
     * Transport failures such as timeouts or no network end here and always show the generic
     * error.
     */
    private class EnterWithBookingNumberErrorConsumer(private val presenter: EnterWithBookingNumberPresenter) :
            Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            presenter.showError()
        }

    }

    /**
     * Writes the response into the booking-number table, reads it back as a cursor and maps it
     * again; the first read of the URI only starts the chain and its result is dropped.
     */
    fun saveEnterWithBookingNumberToLocalCache(enterWithBookingNumberResponse: EnterWithBookingNumberResponse) {
        compositeDisposable.add(
                GetDataCallable.getUriSingle(UriBuilderUtils.getEnterWithBookingNumberUri(), this.contentResolver).map {
                    listOf(enterWithBookingNumberResponse)
                }.map(UpdateUriMapperGetCursor(
                        CarnivalContentProvider.Uris.ENTER_WITH_BOOKING_NUMBER_TABLE,
                        EnterWithBookingNumberTable.ContentValuesFunction(),
                        contentResolver,
                        UriBuilderUtils.getEnterWithBookingNumberUri()
                ))
                        .map(CursorToEnterWithBookingNumberMapper())
                        .subscribe({
                            onboardingAnalyticsInteractor.logBookingLoginEventToFirebase()
                            view.organizerAccess()
                        }, {
                            view.showErrorMessage()
                        })
        )
    }

    override fun requestShipDates(shipCode: String) {
        compositeDisposable.add(retrofitClient.getSailDate(shipCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sailDatesResponse ->
                    view.sailDates(sailDatesResponse)
                }) {
                    view.showErrorMessage()
                })
    }

    /**
     * An empty email counts as valid, which makes the email optional.
     */
    private fun isValidEmail(email: String): Boolean {
        return if (email.isEmpty()) {
            true
        } else {
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }
}
