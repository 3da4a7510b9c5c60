/*
 * Each call launches a coroutine on the main dispatcher that syncs and loads the product feature
 * settings, then starts the takeover if it is enabled and the current voyage id differs from the
 * one stored when it last started.
 */
package com.belmenia.android.utils

import android.content.Context
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerWhatsNew
import com.belmenia.android.ui.whatsnew.WhatsNewTakeoverActivity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject

class WhatsNewUtilImpl @Inject constructor(
    private val productFeatureManager: ProductFeatureManagerWhatsNew,
    private val cclPreferencesManager: CclPreferencesManager
) : WhatsNewUtil {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The feature's settings are synced first; the takeover is started at most once per voyage
     * (the voyage it was shown on is kept in the preferences).
     */
    override fun shouldTakeoverBePresented(context: Context?) {
        val launchContext = context ?: return
        scope.launch {
            try {
                productFeatureManager.syncProductFeature()
                productFeatureManager.load()
            } catch (e: Exception) {
                return@launch
            }
            val voyageId = cclPreferencesManager.voyageId
            val shownOnVoyage: String = CarnivalPreferenceManager.get(KEY_TAKEOVER_SHOWN_VOYAGE, "")
            if (productFeatureManager.isLoginTakeoverEnabled && shownOnVoyage != voyageId) {
                // Nothing suspends between the check and this write, and both run on the main
                // thread, so two overlapping calls cannot both start the takeover.
                CarnivalPreferenceManager.put(KEY_TAKEOVER_SHOWN_VOYAGE, voyageId)
                WhatsNewTakeoverActivity.startActivity(launchContext)
            }
        }
    }

    companion object {
        private const val KEY_TAKEOVER_SHOWN_VOYAGE = "whats_new_takeover_shown_voyage"
    }
}
