package com.belmenia.android.presenters

import com.belmenia.android.contracts.PrecruiseHomeCardCheckInNotAvailableContract
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.network.CarnivalRetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Booking card presenter for when check-in is not yet open; it links out to manage the booking.
 */
class PrecruiseHomeCardCheckInNotAvailablePresenter(val view: PrecruiseHomeCardCheckInNotAvailableContract.View,
                                                    val retrofitClient: CarnivalRetrofitClient,
                                                    val manageBookingUrl: String) : PrecruiseHomeCardCheckInNotAvailableContract.Presenter {

    override fun getAuthTicketAndRedirectUser() {
        if (CarnivalPreferenceManager.get("entered_through_booking_number_ship_name", false)) {
            // Booking-number users get the plain manage-booking URL, since no auth ticket applies
            // to them.
            view.startBrowserWithUrlWhenEnteredThroughBookingNumber(manageBookingUrl)
        } else {
            view.showLoadingSpinner()
            retrofitClient.postAuthTicket()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        val bookingNumber: String = CarnivalPreferenceManager.get("olc_booking_number", "")
                        view.startBrowserWithUrl(getRedirectUrl(response.authTicket, bookingNumber))
                    }, {
                        // On failure the plain manage-booking URL is opened without an auth ticket.
                        it.printStackTrace()
                        view.startBrowserWithUrlWhenEnteredThroughBookingNumber(manageBookingUrl)
                    })
        }
    }

    override fun manageBooking() {
        if (CarnivalPreferenceManager.get("should_show_leaving_app_modal", true)) {
            view.showLeavingAppModal() //Show the "You will be leaving app" modal
        } else {
            getAuthTicketAndRedirectUser()
        }
    }

    companion object {
        /**
         * The relative path has no host, so the view must resolve it against a base. The whole
         * targetUrl is percent-encoded, so its parameters stay inside it.
         */
        fun getRedirectUrl(authTicket: String, bookingNumber: String): String
                //Authenticates with the ticket through profile management, then opens the booking page
                = "profilemanagement/Accounts/Authenticate/Ticket?" +
                "ticket=" + authTicket +
                "&targetUrl=%2Fbooked%2Fhome%3F" +
                "bookingNumber%3D" + bookingNumber +
                "%26utm_source%3Dhubapp" +
                "%26utm_medium%3Dreferral" +
                "%26utm_campaign%3Dmanage_booking_app" +
                "%26utm_content%3Dlogged_in" +
                "%26clearsessionBookings%3D1" +
                "%26CCL-UAT-Token=UAT_TOKEN_PLACEHOLDER"
    }
}
