package com.belmenia.android.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.TextView

import com.belmenia.android.R
import com.belmenia.android.activities.PrecruiseHomeActivity
import com.belmenia.android.contracts.PrecruiseHomeCardCheckInNotAvailableContract
import com.belmenia.android.dialogs.CarnivalActionOverlay
import com.belmenia.android.dialogs.CarnivalActionOverlayWithCheckbox
import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.presenters.PrecruiseHomeCardCheckInNotAvailablePresenter
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.ModalUtils
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.utils.makeItGone

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import java.util.Calendar

import javax.inject.Inject

/**
 * Home card shown while check-in is not open yet. It shows when check-in opens, and its button
 * leads to booking management.
 */
class PrecruiseHomeCardCheckInNotAvailableFragment : PrecruiseHomeCardBaseFragment(),
        PrecruiseHomeCardCheckInNotAvailableContract.View, CarnivalActionOverlayWithCheckbox.Callback,
        HasAndroidInjector {

    companion object {
        val TAG: String = StringUtils.getFormattedTag(PrecruiseHomeCardCheckInNotAvailableFragment::class.java.simpleName)
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private lateinit var presenter: PrecruiseHomeCardCheckInNotAvailableContract.Presenter

    @Inject
    lateinit var homeAnalyticsInteractor: PreCruiseHomeAnalyticsInteractor

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        val networkClient = CarnivalRetrofitClient.getInstance()
        val manageBookingUrl = arguments?.getString("manage_booking_url") ?: ""
        presenter = PrecruiseHomeCardCheckInNotAvailablePresenter(this, networkClient, manageBookingUrl)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_precruise_home_card_check_in_not_available, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An explicit start date wins. Days-to-check-in is only used when that argument is
        // missing.
        val startDate = arguments?.getString("start_date_with_offset")
        // Example: "2024-03-10T12:00:00-05:00" reads as "March 10, 2024" in the device's default
        // time zone.
        val stringDate = if(startDate != null) {
            // Drops the offset by round-tripping through the plain 'Z' format before formatting for display
            val dateFromString = DateUtils.parseFromDateString(
                    startDate, "yyyy-MM-dd'T'HH:mm:ssX")
            val utcStringValue = DateUtils.getStringFromDate(dateFromString, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            val dateWithoutTimeOffset = DateUtils.parseFromDateString(
                    utcStringValue, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            DateUtils.getStringFromDate(dateWithoutTimeOffset, "MMMM d, yyyy")
        } else {
            // A missing key and an explicit 0 both mean there is no known date, so the generic
            // text is shown.
            val daysToCheckIn = arguments?.getInt("days_to_check_in") ?: 0
            if (daysToCheckIn == 0) {
                getString(R.string.no_check_in_info_date_text)
            } else {
                val calendar = Calendar.getInstance()
                // The date is counted from today on the device, e.g. 5 days from March 1 gives
                // "March 6, 2024".
                calendar.add(Calendar.DATE, daysToCheckIn)
                DateUtils.getStringFromDate(calendar.time, "MMMM d, yyyy")
            }
        }
        val message = getString(R.string.precruise_home_card_message_check_in_not_available,
                stringDate)
        view.findViewById<TextView>(R.id.message).text = message
        view.findViewById<Button>(R.id.action_button).setOnClickListener {
            presenter.manageBooking()
        }
    }

    fun setTestPresenter(presenter: PrecruiseHomeCardCheckInNotAvailableContract.Presenter) {
        this.presenter = presenter
    }

    override fun showLoadingSpinner() {
        // Clears accessibility focus from the button before the spinner covers it. This throws if
        // the view has already been destroyed.
        view!!.findViewById<Button>(R.id.action_button)
                .performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null)
        (activity as? PrecruiseHomeActivity)?.showLoadingSpinner()
    }

    override fun startBrowserWithUrl(url: String) {
        // The path is joined to the stored base with a "/"; if no base is stored, this yields
        // "/path".
        val urlPrefix= CarnivalPreferenceManager.get("endpoint_base_precruise", "")
        val urlWithoutProviderId = "$urlPrefix/$url"
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(urlWithoutProviderId)))
    }

    /**
     * Here the presenter's URL is used as is, with no base prefix, unlike startBrowserWithUrl.
     */
    override fun startBrowserWithUrlWhenEnteredThroughBookingNumber(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
    }

    override fun showLeavingAppModal() {
        ModalUtils.showLeavingAppModal(context, fragmentManager, TAG, this)
        homeAnalyticsInteractor.loadScreenViewEventLeavingAppModal(PrecruiseHomeCardCheckInNotAvailableFragment::class.java)
    }

    override fun onOverlayClicked(overlay: CarnivalActionOverlay, isChecked: Boolean) {
        // Ticking the checkbox stores false, so the leaving-app modal stops showing later; it is
        // saved before the redirect starts.
        CarnivalPreferenceManager.put("should_show_leaving_app_modal", !isChecked)
        overlay.dismiss()
        presenter.getAuthTicketAndRedirectUser()
    }

    fun hideActionButton(){
        // Throws if the view has not been created yet or has been destroyed.
        view?.findViewById<View>(R.id.action_button)!!.makeItGone()
    }

}
