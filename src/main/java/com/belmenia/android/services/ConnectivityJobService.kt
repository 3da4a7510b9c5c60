package com.belmenia.android.services

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.text.TextUtils
import com.belmenia.android.common.debug.Logger
import com.belmenia.android.debug.ExecutionTimerUtils
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.NetworkState
import com.belmenia.android.utils.ServiceUtil
import de.greenrobot.event.EventBus
import java.net.InetSocketAddress
import java.net.Socket

class ConnectivityJobService : JobService() {
    private val TAG = ConnectivityJobService::class.java.simpleName
    private var mConnectedToNetwork: Boolean = false
    private var mConnectedToChat: Boolean = false
    private val PING_TIMEOUT_MS = 300
    private val PING_PORT = 443

    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        val actionType = jobParameters?.extras?.getString(SERVICE_ACTION)
        if (ACTION_UPDATE_CHAT_STATE == actionType) {
            // Chat updates keep the current network flag and take the chat flag from the job
            // extras; a missing extra reads as false.
            updateAndPostNetworkState(mConnectedToNetwork, jobParameters!!.extras.getBoolean(EXTRA_STATE))
        } else if (ACTION_UPDATE_NETWORK_STATE == actionType) {
            val isConnectedToWifi = checkIfConnectedToWifi()
            if (!isConnectedToWifi) {
                Logger.d(TAG, "WiFi state is disconnected,not pinging server.")
                updateAndPostNetworkState(false, mConnectedToChat)
            } else if (isConnectedToWifi && !mConnectedToNetwork) {
                Logger.d(TAG, "Previously marked disconnected, pinging server.")
                Thread {
                    updateAndPostNetworkState(checkReachabilityToCarnival(), mConnectedToChat)
                    // Configuration is rescheduled after every ping attempt, whether or not the server
                    // was reachable.
                    ServiceUtil.scheduleConfigurationJob(applicationContext, true)
                    jobFinished(jobParameters, false)
                }.start()
                return true
            } else {
                Logger.d(TAG, "WiFi state has not changed, not pinging server.")
                updateAndPostNetworkState(true, mConnectedToChat)
            }
        }
        // All work on this path completed synchronously, so the job is reported as finished.
        return false
    }

    /**
     * Synchronized so the previous and new flags are read and written as one step, keeping each
     * posted NetworkState consistent.
     */
    @Synchronized
    private fun updateAndPostNetworkState(connectedToNetwork: Boolean, connectedToChat: Boolean) {
        val previousNetworkState = mConnectedToNetwork
        val previousChatState = mConnectedToChat

        mConnectedToNetwork = connectedToNetwork
        mConnectedToChat = connectedToChat
        val networkState =
                NetworkState(previousNetworkState, mConnectedToNetwork, previousChatState, mConnectedToChat)
        Logger.d(TAG, networkState.toString())
        // Sticky posting lets subscribers that register later still receive the latest state.
        EventBus.getDefault().postSticky(networkState)
    }

    private fun checkIfConnectedToWifi(): Boolean {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wiFiState = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                ?: // the phone is not supporting the wifi
                return false

        return wiFiState.isConnected
    }

    private fun checkReachabilityToCarnival(): Boolean {
        // The stored endpoint is a full URL; only its host is used, and a null or empty value
        // means unreachable.
        val hostName: String? = CarnivalPreferenceManager.get("endpoint_base", null)
        if (TextUtils.isEmpty(hostName)) {
            return false
        }

        val uri = Uri.parse(hostName)
        val host = uri.host

        if (TextUtils.isEmpty(host)) {
            return false
        }

        var socket: Socket? = null
        try {
            // Reachability is a bare TCP connect to port 443, not an HTTP request, so any listener
            // on that port counts as success.
            val sockaddr = InetSocketAddress(host, PING_PORT)
            socket = Socket()

            // Timeout required - it's in milliseconds
            ExecutionTimerUtils.startTiming("PING")
            // With a 300 ms limit a slow but working link can be reported as unreachable.
            socket.connect(sockaddr, PING_TIMEOUT_MS)
            ExecutionTimerUtils.endTiming("PING")
            return true
        } catch (e: Exception) {
            Logger.d(TAG, "Socket timed out or failed to connect. ${e.message}")
            return false
        } finally {
            socket?.close()
        }
    }

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        return false
    }

    companion object {
        const val SERVICE_ACTION = "job_service_action"
        const val EXTRA_STATE = "extra_state"
        const val ACTION_UPDATE_NETWORK_STATE = "action_update_network_state"
        const val ACTION_UPDATE_CHAT_STATE = "action_update_chat_state"
    }
}
