package com.belmenia.android.services

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.services.operations.ConfigurationOperation
import io.pivotal.arca.service.OperationService

/**
 * Update configuration properties by executing [ConfigurationOperation]
 */
class ConfigurationJobIntentService : JobIntentService() {

    /**
     * JOB_ID must stay unique among the app's JobIntentService jobs, since work is queued by this
     * id.
     */
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ConfigurationJobIntentService::class.java)
            enqueueWork(context, intent)
        }

        internal val JOB_ID = 1001

        private fun enqueueWork(context: Context, intent: Intent) {
            enqueueWork(context, ConfigurationJobIntentService::class.java, JOB_ID, intent)
        }
    }

    /**
     * Starts the [ConfigurationOperation] that fetches and stores the configuration.
     */
    override fun onHandleWork(intent: Intent) {
        OperationService.start(this, ConfigurationOperation(CarnivalContentProvider.Uris.CONFIGURATION_TABLE))
    }
}
