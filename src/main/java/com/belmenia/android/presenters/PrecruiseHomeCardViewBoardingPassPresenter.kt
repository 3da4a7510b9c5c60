package com.belmenia.android.presenters

import com.belmenia.android.contracts.PrecruiseHomeCardViewBoardingPassContract
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.network.CarnivalRetrofitClient

import io.reactivex.android.schedulers.AndroidSchedulers

class PrecruiseHomeCardViewBoardingPassPresenter(val view: PrecruiseHomeCardViewBoardingPassContract.View,
                                                 val retrofitClient: CarnivalRetrofitClient,
                                                 private val bookingNumber: String,
                                                 private val bookingInfo: String? = null): PrecruiseHomeCardViewBoardingPassContract.Presenter {

    override fun onActionButtonClick() {
        val shouldShowModal = CarnivalPreferenceManager.get("should_show_leaving_app_modal", true)
        if(shouldShowModal) {
            this.view.showLeavingAppModal()
        } else {
            getAuthTicketAndRedirect()
        }
    }

    private fun getAuthTicketAndRedirect() {
        // Guests who entered with a booking number get a logout-and-add-booking URL built locally,
        // with no auth ticket request.
        if (CarnivalPreferenceManager.get("entered_through_booking_number_ship_name", false)) {
            this.view.redirectWithUrl(getRedirectUrlForViewDocumentsThroughEnterWithBookingNumber(bookingInfo))
        } else {
            // On error the booking-number URL is opened without an auth ticket.
            this.view.showLoadingSpinner()
            retrofitClient.postAuthTicket().observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { authWithTicketResponseBody -> this.view.redirectWithUrl(getRedirectUrlForViewDocuments(authWithTicketResponseBody.authTicket, bookingNumber)) },
                    { throwable ->
                        throwable.printStackTrace()
                        this.view.redirectWithUrl(getRedirectUrlForViewDocumentsThroughEnterWithBookingNumber(bookingInfo))
                    })
        }
    }

    /**
     * Continuing from the modal follows the same path as a click with the modal disabled.
     */
    override fun onAppLeavingModalContinueClicked() {
        getAuthTicketAndRedirect()
    }

    companion object {
        /**
         * The target URL is percent-encoded as one query value, so its inner parameters use %3D
         * and %26 rather than = and &. The base falls back to empty, giving a relative path when
         * the endpoint preference is unset.
         */
        fun getRedirectUrlForViewDocuments(authTicket: String, bookingNumber: String): String =
            CarnivalPreferenceManager.get("endpoint_base_precruise", "") +  "/profilemanagement/accounts/authenticate/ticket?ticket=" + authTicket +
                    "&targetUrl=%2Fbooked%2Fdocument%3F" +
                    "BookingNumber%3D" + bookingNumber +
                    "%26IsPrintLuggageTagsSelected%3Dtrue" +
                    "%26IsPrintPassFlightSelected%3Dtrue" +
                    "%26BoardingPassType%3DIndividual" +
                    "%26IsPrintCruiseInfoSelected%3Dtrue" +
                    "%26utm_source%3Dhubapp%26utm_medium%3Dreferral" +
                    "%26utm_campaign%3Dboarding_docs_app" +
                    "%26CCL-UAT-Token=UAT_TOKEN_PLACEHOLDER"

        /**
         * A null bookingInfo is interpolated as the text "null" in the rd parameter.
         */
        fun getRedirectUrlForViewDocumentsThroughEnterWithBookingNumber(bookingInfo: String? = null): String =
            CarnivalPreferenceManager.get("endpoint_base_precruise", "") +
                    "/profilemanagement/accounts/logout?redirectUrl=%2Fbooked%2Fbooking%2Fadd%2F%3F" +
                    "utm_source%3Dhubapp%26utm_medium%3Dreferral" +
                    "%26utm_campaign%3Dboarding_docs_app" +
                    "%26rd%3D" + "$bookingInfo%26redir%3DPDOC&CCL-UAT-Token=UAT_TOKEN_PLACEHOLDER"
    }

}
