package com.belmenia.cclcommonfeature.background.notification.manager.mqtt

import android.content.Context

import com.belmenia.cclcommonfeature.background.notification.manager.mqtt.helper.CclMqttManagerHelperImpl
import com.belmenia.cclcommonfeature.background.notification.manager.mqtt.util.MqttConstants
import com.belmenia.cclcommonfeature.background.util.SocketUtil
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.exception.CoreException
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclcore.manager.repository.callback.GlobalRepository

import javax.inject.Inject

import kotlin.text.Charsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * Holds a single MQTT client for the life of this instance and reuses it across connect calls.
 */
class CclMqttManagerImpl @Inject constructor(
    private val context: Context,
    private val cclPreferencesManager: CclPreferencesManager,
    private val cclCoreNotificationManager: CclCoreNotificationManager,
    private val cclMqttManagerHelperImpl: CclMqttManagerHelperImpl,
    private val globalRepository: GlobalRepository,
    private val socketUtil: SocketUtil
) : CclMqttManager {

    var mqttAndroidClient: MqttAndroidClient? = null

    override fun connect() {

        // When local push is disabled, connect does nothing, not even creating the client.
        if (!cclPreferencesManager.isLocalPushEnabled()) {
            return
        }

        // The client is created only once; later calls reuse it and return early while it is still
        // connected.
        if (mqttAndroidClient == null) {
            val serverUri = MqttConstants.createServerUri(cclPreferencesManager)
            val clientId: String = MqttConstants.createClientId()

            mqttAndroidClient = MqttAndroidClient(context, serverUri, clientId)
        } else if (mqttAndroidClient?.isConnected == true) {
            return
        }

        // The callback is set again on each reconnect attempt and replaces the previous one.
        mqttAndroidClient?.setCallback(object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                // Topics are subscribed on every connect and automatic reconnect, because a clean
                // session drops earlier subscriptions.
                subscribeToTopics()
            }

            override fun connectionLost(cause: Throwable?) {}

            override fun messageArrived(topic: String, message: MqttMessage) {
                // The payload is read only as a trigger; the notifications themselves are fetched
                // from the API.
                validateMessage(String(message.payload, Charsets.UTF_8))
            }

            override fun deliveryComplete(token: IMqttDeliveryToken) = Unit

        })
        doConnection()
    }

    private fun doConnection() {
        try {
            mqttAndroidClient?.let {
                it.connect(MqttConnectOptions().apply {
                    // Automatic reconnect is enabled, so connectComplete fires again after a lost
                    // connection is restored.
                    isAutomaticReconnect = true
                    // With a clean session, the broker keeps no subscriptions or queued messages
                    // between connections.
                    isCleanSession = true
                    socketFactory = socketUtil.getSocketFactorySSL()
                }, null, null)
            }
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    private fun validateMessage(message: String) {
        if (cclMqttManagerHelperImpl.validateNotificationReceived(message)) {
            getNotificationsFromApi()
        }
    }

    private fun getNotificationsFromApi() {
        GlobalScope.launch(Dispatchers.IO) {
            val result = cclCoreNotificationManager.syncNotifications()
            // An unauthorized sync error clears the whole session; any other failure is ignored.
            if ((result.exception as? CoreException)?.isUnauthorized() == true) {
                globalRepository.clearSession()
            }
        }
    }

    fun subscribeToTopics() {
        MqttConstants.createListOfTopics(cclPreferencesManager).forEach { topic ->
            try {
                // Subscriptions use QoS 1, so each message is delivered at least once.
                mqttAndroidClient?.subscribe(topic, 1, null, null)
            } catch (e: MqttException) {
                e.printStackTrace()
            }
        }
    }

    override fun disconnect() {
        mqttAndroidClient?.let {
            try {
                // The client instance is kept after disconnect, so a later connect call reuses it.
                it.disconnect()
            } catch (t: MqttException) {
                t.printStackTrace()
            }
        }
    }
}
