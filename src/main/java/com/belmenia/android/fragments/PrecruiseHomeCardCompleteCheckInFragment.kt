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
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.presenters.PrecruiseHomeCardCheckInAvailablePresenter
import com.belmenia.android.utils.ModalUtils
import com.belmenia.android.utils.StringUtils

/**
 * Card that routes the check-in action through a presenter; the overlay callback lets the
 * leaving-app modal report back to this fragment.
 */
class PrecruiseHomeCardCompleteCheckInFragment : PrecruiseHomeCardBaseFragment(), PrecruiseHomeCardCheckInAvailableContract.View, CarnivalActionOverlayWithCheckbox.Callback {

    private lateinit var presenter: PrecruiseHomeCardCheckInAvailableContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_precruise_home_card_complete_check_in, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built in onAttach so the presenter exists before the click listener can fire; missing
        // arguments become empty strings rather than null.
        presenter = PrecruiseHomeCardCheckInAvailablePresenter(this, CarnivalRetrofitClient.getInstance(), arguments?.getString("enc_booking_number")?:"",arguments?.getString("online_check_in_url")?:"")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is only set if the layout contains action_button; otherwise tapping does
        // nothing.
        getView()?.findViewById<Button>(R.id.action_button)?.setOnClickListener {
            presenter.onCheckInClicked()
        }
    }

    /**
     * The overlay is dismissed before the presenter acts, so a redirect to the browser never
     * leaves the modal showing.
     */
    override fun onOverlayClicked(overlay: CarnivalActionOverlay, isChecked: Boolean) {
        overlay.dismiss()
        presenter.modalPositiveActionTaken(isChecked)
    }

    override fun showLeavingAppModal() {
        ModalUtils.showLeavingAppModal(context, fragmentManager, TAG, this)
    }

    override fun redirectWithUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
    }

    override fun showLoadingSpinner() {
        (activity as? PrecruiseHomeActivity)?.showLoadingSpinner()
    }

    /**
     * Replaces the presenter built in onAttach, so it must be called after attach or it will be
     * overwritten.
     */
    fun setTestPresenter(presenter: PrecruiseHomeCardCheckInAvailableContract.Presenter) {
        this.presenter = presenter
    }

    companion object {
        val TAG: String = StringUtils.getFormattedTag(PrecruiseHomeCardCompleteCheckInFragment::class.java.simpleName)
    }
}
