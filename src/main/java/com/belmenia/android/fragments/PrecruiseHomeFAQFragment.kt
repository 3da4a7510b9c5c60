package com.belmenia.android.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import com.belmenia.android.R
import com.belmenia.android.dialogs.CarnivalActionOverlay
import com.belmenia.android.dialogs.CarnivalActionOverlayWithCheckbox
import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.utils.ModalUtils
import com.belmenia.android.utils.StringUtils

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * FAQ screen with one button that opens the US or Australian FAQ in a browser, showing the
 * leaving-app modal first unless the user turned it off.
 */
class PrecruiseHomeFAQFragment : Fragment(), CarnivalActionOverlayWithCheckbox.Callback, HasAndroidInjector {
    companion object {
        val TAG: String = StringUtils.getFormattedTag(PrecruiseHomeFAQFragment::class.java.simpleName)
        val EXTRA_IS_AUSTRALIA = "EXTRA_IS_AUSTRALIA"

        /**
         * Region is passed through arguments so it is kept when the fragment is recreated.
         */
        fun newInstance(isAustralia: Boolean) : PrecruiseHomeFAQFragment {
            val fragment = PrecruiseHomeFAQFragment()
            val args = Bundle()
            args.putBoolean(EXTRA_IS_AUSTRALIA, isAustralia)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Stays false when there are no arguments, so the US FAQ is opened.
     */
    private var isAustralia: Boolean = false

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var homeAnalyticsInteractor: PreCruiseHomeAnalyticsInteractor

    override fun onCreateView(
                              inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_precruise_home_faq, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = this.arguments

        if (arguments != null) {
            isAustralia = arguments.getBoolean(EXTRA_IS_AUSTRALIA)
        }

        requireView().findViewById<Button>(R.id.action_button).setOnClickListener {
            // Defaults to true, so the modal appears until the user ticks the checkbox in it once.
            val shouldShowLeavingAppModal = CarnivalPreferenceManager.get("should_show_leaving_app_modal", true)
            if (shouldShowLeavingAppModal) {
                ModalUtils.showLeavingAppModal(context, fragmentManager, TAG, this)
                // Analytics records a screen view for the modal only when it is actually shown.
                homeAnalyticsInteractor.loadScreenViewEventLeavingAppModal(this::class.java)
            } else {
                redirectToFAQ()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so homeAnalyticsInteractor is set before any click
        // can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector() = dispatchingAndroidInjector

    override fun onOverlayClicked(overlay: CarnivalActionOverlay, isChecked: Boolean) {
        // Same preference key as the home cards, so opting out here also hides the modal there.
        CarnivalPreferenceManager.put("should_show_leaving_app_modal", !isChecked)
        overlay.dismiss()
        redirectToFAQ()
    }

    private fun redirectToFAQ() {
        // Resource picks the link for the region read in onViewCreated.
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(if(isAustralia) getString(R.string.faq_url_aus) else getString(R.string.faq_url_usa))))
    }
}
