/*
 * Inflates the landing layout and, once the view exists, asks the muster facade whether the
 * briefing is checked in, then writes one of two status texts. The facade call runs in a coroutine
 * tied to the view's lifecycle, so the text is only set while the view lives. musterFacade is
 * lateinit, so reading it before injection throws.
 */
package com.belmenia.cclmuster.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.belmenia.cclmuster.R
import com.belmenia.cclmuster.util.MusterFacade
import com.belmenia.cclstyle.lifecycle.toolbar.fragment.CclToolbarFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The safety briefing page: tells the guest whether the briefing is already checked in or still has
 * to be done at the muster station.
 */
class SafetyBriefingLandingPageFragment : CclToolbarFragment() {

    @Inject
    lateinit var musterFacade: MusterFacade

    override fun getToolbarTitle(): String = getString(R.string.ccl_muster_safety_briefing_title)

    override fun onBackPressed(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false because the fragment manager attaches the view to the container itself.
        return inflater.inflate(R.layout.ccl_muster_safety_briefing_landing_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val status = view.findViewById<TextView>(R.id.ccl_muster_landing_status)
        // If the facade call suspends and the view is destroyed meanwhile, the view-scoped
        // coroutine is cancelled and setText never runs on the dead TextView.
        viewLifecycleOwner.lifecycleScope.launch {
            status.setText(
                if (musterFacade.isSafetyBriefingCheckedIn()) {
                    R.string.ccl_muster_landing_checked_in
                } else {
                    R.string.ccl_muster_landing_not_checked_in
                }
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SafetyBriefingLandingPageFragment = SafetyBriefingLandingPageFragment()
    }
}
