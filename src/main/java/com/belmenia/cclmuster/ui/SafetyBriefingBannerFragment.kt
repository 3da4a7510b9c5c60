/*
 * Home page banner fragment that is hidden at start and shown on each resume unless MusterFacade
 * reports the briefing checked in. Taps go to a listener held statically in the companion object.
 * That listener is shared by every banner instance and is set from outside with
 * setSafetyBriefingBannerListener.
 */
package com.belmenia.cclmuster.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.belmenia.cclmuster.R
import com.belmenia.cclmuster.util.MusterFacade
import dagger.android.support.AndroidSupportInjection
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Home page banner asking the guest to complete the safety briefing. It stays hidden while the
 * check-in state is unknown and once the briefing is checked in; a tap opens the landing page
 * through the listener.
 */
class SafetyBriefingBannerFragment : Fragment() {

    @Inject
    lateinit var musterFacade: MusterFacade

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ccl_muster_safety_briefing_banner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until the first check in onResume finishes, so the banner never shows for a guest
        // who is already checked in.
        view.visibility = View.GONE
        view.setOnClickListener {
            // Does nothing when no listener was set or the referenced one has been collected.
            listener?.get()?.showLandingPage()
        }
    }

    /**
     * Asked again on every resume, so the banner disappears after the guest checks in elsewhere.
     */
    override fun onResume() {
        super.onResume()
        // Scoped to the view lifecycle, so a pending check is cancelled once the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val checkedIn = musterFacade.isSafetyBriefingCheckedIn()
            view?.visibility = if (checkedIn) View.GONE else View.VISIBLE
        }
    }

    companion object {

        /**
         * Weak, so the static holder does not keep a destroyed home page alive.
         */
        private var listener: WeakReference<SafetyBriefingBannerListener>? = null

        @JvmStatic
        fun newInstance(): SafetyBriefingBannerFragment = SafetyBriefingBannerFragment()

        fun setSafetyBriefingBannerListener(safetyBriefingBannerListener: SafetyBriefingBannerListener) {
            // Replaces any previous listener for all banners.
            listener = WeakReference(safetyBriefingBannerListener)
        }
    }
}
