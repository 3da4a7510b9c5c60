package com.belmenia.android.presenters

import com.belmenia.android.contracts.PrecruiseHomeCardCheckInAvailableContract
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.network.CarnivalRetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Check-in card presenter; the leaving-app modal gates the redirect unless the user opted out.
 */
class PrecruiseHomeCardCheckInAvailablePresenter(val view: PrecruiseHomeCardCheckInAvailableContract.View,
                                                 val retrofitClient: CarnivalRetrofitClient,
                                                 val encBookingNumber: String,
                                                 val onlineCheckInUrl: String) : PrecruiseHomeCardCheckInAvailableContract.Presenter {

    override fun onCheckInClicked() {
        if (CarnivalPreferenceManager.get("should_show_leaving_app_modal", true)) {
            view.showLeavingAppModal() //Show the "You will be leaving app" modal
        } else {
            getAuthTicketAndRedirect()
        }
    }

    override fun modalPositiveActionTaken(isChecked: Boolean) {
        // A checked box means "don't show again", so the stored flag is the inverse.
        CarnivalPreferenceManager.put("should_show_leaving_app_modal", !isChecked)
        getAuthTicketAndRedirect()
    }

    private fun getAuthTicketAndRedirect() {
        // Booking-number entry has no account session, so it opens the plain check-in URL without
        // an auth ticket.
        if (CarnivalPreferenceManager.get("entered_through_booking_number_ship_name", false)) {
            view.redirectWithUrl(onlineCheckInUrl)
        } else {
            view.showLoadingSpinner()
            retrofitClient.postAuthTicket()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        view.redirectWithUrl(getRedirectUrl(response.authTicket, encBookingNumber))
                    }, {
                        // On failure the plain check-in URL is opened without an auth ticket.
                        it.printStackTrace()
                        view.redirectWithUrl(onlineCheckInUrl)
                    })
        }
    }

    companion object {
        /**
         * The target path is percent-encoded after the booking number, so its query parameters
         * reach check-in and are not read as parameters of the authenticate call; the base comes
         * from preferences and is empty if unset.
         */
        fun getRedirectUrl(authTicket: String, encBookingNumber: String): String
                //Authenticates with the ticket through profile management, then opens online check-in
                = CarnivalPreferenceManager.get("endpoint_base_precruise", "") +
                "/profilemanagement/accounts/authenticate/ticket?" +
                "ticket=" + authTicket +
                "&targetUrl=/onlinecheckin/go/" + encBookingNumber + "%2F%3Futm_source%3Dhubapp" +
                "%26utm_medium%3Dreferral" +
                "%26utm_campaign%3Dcheckin_app" +
                "%26CCL-UAT-Token=UAT_TOKEN_PLACEHOLDER"
    }
}
