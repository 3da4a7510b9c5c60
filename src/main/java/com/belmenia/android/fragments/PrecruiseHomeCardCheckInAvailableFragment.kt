package com.belmenia.android.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.belmenia.android.R
import com.belmenia.android.activities.PrecruiseHomeActivity
import com.belmenia.android.contracts.PrecruiseHomeCardCheckInAvailableContract
import com.belmenia.android.dialogs.CarnivalActionOverlay
import com.belmenia.android.dialogs.CarnivalActionOverlayWithCheckbox
import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.presenters.PrecruiseHomeCardCheckInAvailablePresenter
import com.belmenia.android.utils.ModalUtils
import com.belmenia.android.utils.StringUtils

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Home card shown when online check-in is open; the button goes through the presenter, which may
 * ask for the leaving-app modal before redirecting.
 */
class PrecruiseHomeCardCheckInAvailableFragment : PrecruiseHomeCardBaseFragment(),
        PrecruiseHomeCardCheckInAvailableContract.View, CarnivalActionOverlayWithCheckbox.Callback, HasAndroidInjector {

    companion object {
        val TAG: String = StringUtils.getFormattedTag(PrecruiseHomeCardCheckInAvailableFragment::class.java.simpleName)
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private lateinit var presenter: PrecruiseHomeCardCheckInAvailableContract.Presenter

    @Inject
    lateinit var homeAnalyticsInteractor: PreCruiseHomeAnalyticsInteractor

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as dagger-android expects, so the injected fields
        // are set before anything in the base class can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        val networkClient = CarnivalRetrofitClient.getInstance()
        // Missing arguments become empty strings rather than null, so the presenter is always
        // built; it is then up to the presenter to handle the empty values.
        val encBookingNumber = arguments?.getString("enc_booking_number") ?: ""
        val onlineCheckInUrl = arguments?.getString("online_check_in_url") ?: ""
        // The presenter is rebuilt on every attach from the current arguments; setTestPresenter
        // only sticks if it is called after attach.
        presenter = PrecruiseHomeCardCheckInAvailablePresenter(this, networkClient, encBookingNumber, onlineCheckInUrl)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_precruise_home_card_check_in_available, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.action_button).setOnClickListener {
            presenter.onCheckInClicked()
        }
    }

    override fun showLeavingAppModal() {
        // This fragment is passed as the callback, so the modal's answer comes back through
        // onOverlayClicked.
        ModalUtils.showLeavingAppModal(context, fragmentManager, TAG, this)
        homeAnalyticsInteractor.loadScreenViewEventLeavingAppModal(PrecruiseHomeCardCheckInAvailableFragment::class.java)
    }

    override fun redirectWithUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
    }

    override fun showLoadingSpinner() {
        (activity as? PrecruiseHomeActivity)?.showLoadingSpinner()
    }

    override fun onOverlayClicked(overlay: CarnivalActionOverlay, isChecked: Boolean) {
        // The overlay is dismissed before the presenter acts, so it is closed before any redirect
        // the presenter may start.
        overlay.dismiss()
        presenter.modalPositiveActionTaken(isChecked)
    }

    /**
     * Replaces the presenter built in onAttach; call it after attach or onAttach will overwrite
     * it.
     */
    fun setTestPresenter(presenter: PrecruiseHomeCardCheckInAvailableContract.Presenter) {
        this.presenter = presenter
    }

}
