package com.belmenia.android.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import com.belmenia.android.R
import com.belmenia.android.activities.PrecruiseHomeActivity
import com.belmenia.android.contracts.PrecruiseHomeCardViewBoardingPassContract
import com.belmenia.android.dialogs.CarnivalActionOverlay
import com.belmenia.android.dialogs.CarnivalActionOverlayWithCheckbox
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.presenters.PrecruiseHomeCardViewBoardingPassPresenter
import com.belmenia.android.utils.ModalUtils
import com.belmenia.android.utils.StringUtils

/**
 * Home card that sends the user to boarding documents through the presenter, warning first that
 * the app is being left.
 */
class PrecruiseHomeCardViewBoardingPassFragment : PrecruiseHomeCardBaseFragment(), PrecruiseHomeCardViewBoardingPassContract.View, CarnivalActionOverlayWithCheckbox.Callback {
    private lateinit var presenter: PrecruiseHomeCardViewBoardingPassContract.Presenter

    companion object {
        val TAG: String = StringUtils.getFormattedTag(PrecruiseHomeCardViewBoardingPassFragment::class.java.simpleName)
        const val ARG_BOOKING_NUMBER = "booking_number"
        const val ARG_BOOKING_INFO = "booking_info"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments fall back to empty strings, so the presenter is always built, even
        // without a booking.
        val bookingNumber = arguments?.getString(ARG_BOOKING_NUMBER) ?: ""
        val bookingOffsetInfo = arguments?.getString(ARG_BOOKING_INFO) ?: ""

        val carnivalRetrofitClient = CarnivalRetrofitClient.getInstance()
        presenter = PrecruiseHomeCardViewBoardingPassPresenter(this, carnivalRetrofitClient, bookingNumber, bookingOffsetInfo)
    }

    override fun onCreateView(
                              inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_precruise_home_card_view_boarding_pass_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The documents row and the action button trigger the same presenter action.
        requireView().findViewById<LinearLayout>(R.id.ll_view_documents).setOnClickListener {
            presenter.onActionButtonClick()
        }

        requireView().findViewById<Button>(R.id.action_button).setOnClickListener {
            presenter.onActionButtonClick()
        }
    }

    override fun showLoadingSpinner() {
        // Spinner shows only when hosted by PrecruiseHomeActivity; any other host makes this a
        // no-op.
        val activity = activity as? PrecruiseHomeActivity
        activity?.showLoadingSpinner()
    }

    override fun redirectWithUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
    }

    override fun showLeavingAppModal() {
        // Prefers the parent fragment's manager so the modal is shown at that level; if there is
        // no parent, this fragment's own manager is used.
        ModalUtils.showLeavingAppModal(context, parentFragment?.fragmentManager ?: fragmentManager, TAG, this)
    }

    override fun onOverlayClicked(overlay: CarnivalActionOverlay, isChecked: Boolean) {
        // Ticked means "don't ask again", so the stored flag is the inverse of isChecked.
        CarnivalPreferenceManager.put("should_show_leaving_app_modal", !isChecked)
        overlay.dismiss()
        // Dismiss first, then let the presenter continue to the external page.
        presenter.onAppLeavingModalContinueClicked()
    }

    fun setTestPresenter(testPresenter: PrecruiseHomeCardViewBoardingPassContract.Presenter) {
        this.presenter = testPresenter
    }
}
