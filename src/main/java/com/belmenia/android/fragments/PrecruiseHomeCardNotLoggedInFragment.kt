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
import com.belmenia.android.activities.PreCruiseOnboardingActivity
import com.belmenia.android.contracts.PrecruiseHomeCardNotLoggedInContract
import com.belmenia.android.dialogs.CarnivalActionOverlay
import com.belmenia.android.dialogs.CarnivalActionOverlayWithCheckbox
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.presenters.PrecruiseHomeCardNotLoggedInPresenter
import com.belmenia.android.utils.ModalUtils
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.utils.startNextActivity

/**
 * Home card shown before sign-in; the top button opens onboarding with login options and the
 * bottom button hands booking to the presenter.
 */
class PrecruiseHomeCardNotLoggedInFragment : PrecruiseHomeCardBaseFragment(), PrecruiseHomeCardNotLoggedInContract.View, CarnivalActionOverlayWithCheckbox.Callback {
    companion object {
        val TAG: String = StringUtils.getFormattedTag(PrecruiseHomeCardNotLoggedInFragment::class.java.simpleName)
    }

    private lateinit var presenter: PrecruiseHomeCardNotLoggedInContract.Presenter

    override fun onCreateView(
                              inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_precruise_home_card_not_logged_in, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built in onAttach so the click handlers set in onViewCreated always find a presenter;
        // setTestPresenter replaces it afterwards.
        presenter = PrecruiseHomeCardNotLoggedInPresenter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.action_button_top).setOnClickListener {
            // CLEAR_TOP reuses an onboarding activity already in the back stack instead of
            // stacking another, and the extra asks it to show the login choices.
            val intent = Intent(activity, PreCruiseOnboardingActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("force_login_options", true)
            activity?.startNextActivity(intent = intent)
        }

        requireView().findViewById<Button>(R.id.action_button_bottom).setOnClickListener {
            presenter.bookCruiseClicked()
        }
    }
    override fun onOverlayClicked(overlay: CarnivalActionOverlay, isChecked: Boolean) {
        // Ticking the checkbox stores false, so the leaving-app modal is not offered again;
        // leaving it unticked keeps it on.
        CarnivalPreferenceManager.put("should_show_leaving_app_modal", !isChecked)
        overlay.dismiss()
        presenter.modalPositiveActionTaken(isChecked)
    }

    override fun showLeavingAppModal() {
        ModalUtils.showLeavingAppModal(context, fragmentManager, TAG, this)
    }

    override fun startBrowserWithUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
    }

    /**
     * Swaps in a presenter for tests; call after attach, since onAttach overwrites it.
     */
    fun setTestPresenter(presenter: PrecruiseHomeCardNotLoggedInContract.Presenter) {
        this.presenter = presenter
    }
}
