/*
 * Inflates a fixed layout and answers CclToolbarFragment's hooks for the toolbar title and the
 * back press; its only state is the injected preferences manager.
 */
package com.belmenia.cclvirtualqueue.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclstyle.lifecycle.toolbar.fragment.CclToolbarFragment
import com.belmenia.cclvirtualqueue.R
import javax.inject.Inject

/**
 * Landing page of the virtual queues. Its toolbar title is the virtual queue product feature name,
 * with the bundled name as fallback.
 */
class VirtualQueueLandingFragment : CclToolbarFragment() {

    /**
     * Set by dagger-android injection through VirtualQueueBuilderModule; reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferencesManager: CclPreferencesManager

    override fun getToolbarTitle(): String = getString(R.string.ccl_virtual_queue_landing_title)

    /**
     * Read from preferences on every call, so an id that is stored later is seen on the next call.
     */
    override fun getProductFeatureTitleGroupId(): String =
        preferencesManager.getVirtualQueueProductFeatureId()

    override fun getProductFeatureTitleKey(): String = VIRTUAL_QUEUE_NAME_KEY

    override fun onBackPressed(): Boolean = false

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ccl_fragment_virtual_queue_landing, container, false)

    companion object {
        private const val VIRTUAL_QUEUE_NAME_KEY = "HubAppFeature_VirtualQueues_Name"

        // JvmStatic lets Java callers write VirtualQueueLandingFragment.newInstance() without
        // going through Companion.
        @JvmStatic
        fun newInstance() = VirtualQueueLandingFragment()
    }
}
