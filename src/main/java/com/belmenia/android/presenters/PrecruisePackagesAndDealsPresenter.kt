package com.belmenia.android.presenters

import android.annotation.SuppressLint
import com.belmenia.android.contracts.PrecruisePackagesAndDealsContract
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.network.CarnivalRetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PrecruisePackagesAndDealsPresenter(
    val view: PrecruisePackagesAndDealsContract.View,
    val retrofitClient: CarnivalRetrofitClient,
    private val encBookingNumber: String,
    private val encBookinginfo: String,
    private val bookingNumber: String
): PrecruisePackagesAndDealsContract.Presenter{

    /**
     * Set on every item click before any redirect runs, so reading it before the first click
     * throws.
     */
    lateinit var templateUrl: String

    override fun onPackageAndDealItemClicked(targetUrl: String) {
        // Stored so the modal's continue handler can redirect to this same target once the user
        // confirms.
        templateUrl = targetUrl
        // Defaults to true, so the leaving-app modal is shown unless the preference has been set
        // to false.
        val showModal: Boolean = CarnivalPreferenceManager.get("should_show_leaving_app_modal", true)
        if(showModal){
            view.showLeavingAppModal()
        }else{
            redirectUserBasedOnWhichState(templateUrl)
        }
    }

    @SuppressLint("CheckResult")
    fun getAuthTicketAndRedirectUser(){
        view.showLoadingSpinner()
        retrofitClient.postAuthTicket()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val redirectUrl = getRedirectUrl(it.authTicket, encBookingNumber, templateUrl, bookingNumber)
                view.startBrowserWithUrl(redirectUrl)

            }, {
                // On failure the target is opened as for booking-number users, without an auth ticket.
                it.printStackTrace()
                view.startBrowserWithUrl(getRedirectUrlEnterWithBookingNumber(encBookinginfo, encBookingNumber, templateUrl, bookingNumber))
            })
    }

    override fun onAppLeavingModalContinueClicked() {
        redirectUserBasedOnWhichState(templateUrl)
    }

    /**
     * Users who entered by booking number and ship name get a URL built locally; everyone else
     * needs a fresh auth ticket first.
     */
    fun redirectUserBasedOnWhichState(templateUrl: String){
        val boolEnteredBookingNumber: Boolean = CarnivalPreferenceManager.get("entered_through_booking_number_ship_name", false)
        if(boolEnteredBookingNumber){
            val url = getRedirectUrlEnterWithBookingNumber(encBookinginfo, encBookingNumber, templateUrl, bookingNumber)
            view.startBrowserWithUrl(url)
        }else{
            getAuthTicketAndRedirectUser()
        }
    }

    companion object{
        /**
         * Fills the placeholders in the template, then passes it as targetUrl to the ticket
         * endpoint. For example, "/deals/{encbooknum}" with "X1" gives targetUrl=/deals/X1.
         * Placeholders missing from the template are ignored, and values go in as given, without
         * URL encoding.
         */
        fun getRedirectUrl(authTicket: String, encBookingNumber: String, templateUrl: String, bookingNumber: String): String{
            var url: String = templateUrl

            url = url.replace("{encbooknum}", encBookingNumber)
            url = url.replace("{bookingNumber}", bookingNumber)

            val baseUrl: String = CarnivalPreferenceManager.get("endpoint_base_precruise", "")
            return "$baseUrl/profilemanagement/accounts/authenticate/ticket?ticket=$authTicket&targetUrl=$url&CCL-UAT-Token=YOUR_UAT_TOKEN"
        }

        fun getRedirectUrlEnterWithBookingNumber(
            encBookingInfo: String,
            encBookingNumber: String,
            templateUrl: String,
            bookingNumber: String
        ): String{
            var url: String = templateUrl

            url = url.replace("{encbookinfo}", encBookingInfo)
            url = url.replace("{encbooknum}", encBookingNumber)
            url = url.replace("{bookingNumber}", bookingNumber)

            val baseUrl: String = CarnivalPreferenceManager.get("endpoint_base_precruise", "")
            // Joined with "&", so the filled template must already contain a query string.
            return "$baseUrl$url&CCL-UAT-Token=YOUR_UAT_TOKEN"
        }
    }
}
