/*
 * Registers itself as the default network callback and relays changes to one listener on the main
 * thread. registered stops a second registration or unregistration.
 */
package com.belmenia.cclcore.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import javax.inject.Inject

/**
 * Tells a screen when the device gains or loses its network connection, on the main thread,
 * between [enable] and [disable].
 */
class ConnectionStateMonitor @Inject constructor(private val context: Context) : ConnectivityManager.NetworkCallback() {

    interface NetworkAvailabilityListener {
        fun onNetworkEnabled()
        fun onNetworkDisabled()
    }

    private val connectivityManager: ConnectivityManager?
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One listener at a time; a later setNetworkListener replaces it, and until one is set
     * callbacks reach no one.
     */
    private var listener: NetworkAvailabilityListener? = null
    private var registered = false

    fun setNetworkListener(listener: NetworkAvailabilityListener) {
        this.listener = listener
    }

    fun enable() {
        if (registered) return
        connectivityManager?.registerDefaultNetworkCallback(this)
        registered = true
    }

    fun disable() {
        if (!registered) return
        connectivityManager?.unregisterNetworkCallback(this)
        registered = false
    }

    @Suppress("DEPRECATION")
    fun hasNetworkConnection(): Boolean = connectivityManager?.activeNetworkInfo?.isConnected == true

    override fun onAvailable(network: Network) {
        // The callbacks run on a framework thread, so the listener call is posted to the main
        // looper.
        mainHandler.post { listener?.onNetworkEnabled() }
    }

    override fun onLost(network: Network) {
        // The check runs on the main thread after the loss, so if another network is already
        // active, for example Wi-Fi lost while mobile data is up, no offline event is sent.
        mainHandler.post { if (!hasNetworkConnection()) listener?.onNetworkDisabled() }
    }
}
