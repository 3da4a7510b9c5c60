package com.belmenia.android.receivers

import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.datasets.ConfigurationTable
import com.belmenia.android.enums.CruiseConnectivityState
import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.rx.mappers.UpdateUriMapperGetCursor
import com.belmenia.android.services.HandoffRedirectJobIntentService
import com.belmenia.android.utils.ServiceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class PrecruiseWifiChangeBroadcastReceiver : BroadcastReceiver() {
    private var retrofitClient: CarnivalRetrofitClient? = null
    private var contentResolver: ContentResolver? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // Once logged in to the cruise network, the precruise flow must not reset the state.
        if (CruiseConnectivityState.getCurrentState() == CruiseConnectivityState.CRUISE_LOGGED_IN) return

        val retrofitClient = getRetrofitClient()
        val contentResolver = getContentResolver()

        updateCruiseConnectivityState(context, retrofitClient , contentResolver)
    }

    private fun getRetrofitClient(): CarnivalRetrofitClient {
        // Injected instances from the setters win over the shared defaults, which lets tests swap
        // them.
        retrofitClient?.let { return it }
        return CarnivalRetrofitClient.getInstance()
    }

    private fun getContentResolver(): ContentResolver {
        contentResolver?.let { return it }
        return CarnivalApplication.getContext().contentResolver
    }

    fun setRetrofitClient(retrofitClient: CarnivalRetrofitClient) {
        this.retrofitClient = retrofitClient
    }

    fun setContentResolver(contentResolver: ContentResolver) {
        this.contentResolver = contentResolver
    }

    companion object {

        fun updateCruiseConnectivityState(
            context: Context?,
            retrofitClient: CarnivalRetrofitClient,
            contentResolver: ContentResolver
        ) {
            // State is set to PRECRUISE before the Wi-Fi check, so it changes even when not on
            // Wi-Fi.
            CruiseConnectivityState.setState(CruiseConnectivityState.PRECRUISE)

            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val activeNetwork      = connectivityManager?.activeNetworkInfo
            // Both type and connection are required; a Wi-Fi network that is still connecting
            // counts as off Wi-Fi.
            val isOnWifi           = activeNetwork?.type == ConnectivityManager.TYPE_WIFI && activeNetwork.isConnected

            if (!isOnWifi) return

            // This sync runs in parallel with the Retrofit fetch below; neither waits for the
            // other.
            CoroutineScope(Dispatchers.IO).launch {
                RepositoryManager.configurationRepository.syncConfiguration()
            }

            retrofitClient.configurations
                    .map(
                            UpdateUriMapperGetCursor(
                                    CarnivalContentProvider.Uris.CONFIGURATION_TABLE,
                                    ConfigurationTable.ContentValuesFunction(),
                                    contentResolver
                            )
                    )
                    .subscribe({
                        // Scheduling and notifications run only after the mapper has written the
                        // fetched configuration rows.
                        ServiceUtil.scheduleConfigurationJob(context, false)

                        // Observers of the configuration table and the drawer item table and view
                        // are told to reload.
                        contentResolver.notifyChange(CarnivalContentProvider.Uris.CONFIGURATION_TABLE, null)
                        contentResolver.notifyChange(CarnivalContentProvider.Uris.DRAWERITEM_TABLE, null)
                        contentResolver.notifyChange(CarnivalContentProvider.Uris.DRAWERITEM_VIEW, null)

                        // Throws if context is null, though the Wi-Fi check above only passes with
                        // a non-null context.
                        HandoffRedirectJobIntentService.start(context!!.applicationContext)
                        getProductFeature()
                    }, {
                        // A failed fetch is only logged; state stays PRECRUISE and nothing is
                        // scheduled.
                        it.printStackTrace()
                    })
        }

        private fun getProductFeature() {
            CoroutineScope(Dispatchers.IO).launch {
                RepositoryManager.productFeatureManager.syncProductFeature()
            }
        }
    }
}
