package com.belmenia.android.services

import android.app.job.JobParameters
import android.app.job.JobService

import com.belmenia.android.CarnivalApplication
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.common.debug.Logger
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.ConfigType
import com.belmenia.android.models.ConfigurationWrapper

import de.greenrobot.event.EventBus

open class ConfigurationJobService : JobService() {

    private val TAG = ConfigurationJobService::class.java.simpleName

    companion object {
        const val EXTRA_FORCE = "extra_force"
    }

    /**
     * A forced run goes through the intent service only when an XMPP service domain is already
     * stored. Otherwise values are read from the local table.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        if (params?.extras?.getBoolean(EXTRA_FORCE) == true &&
                CarnivalPreferenceManager.get("xmpp_service", "").length > 0) {
            ConfigurationJobIntentService.start(applicationContext)
        }
        else {
            syncAndPostConfigurations()
        }

        // Returning false tells the system the work is finished and needs no reschedule.
        return false
    }

    internal fun syncAndPostConfigurations() {
        val configurationWrapper = getConfigurationWrapperFromDatabase()

        val chatServerAddr = configurationWrapper[ConfigType.ConfigKey.ChatServerAddress].getValue("")
        val domain = configurationWrapper[ConfigType.ConfigKey.ChatServerDomain].getValue("")
        val port = configurationWrapper[ConfigType.ConfigKey.ChatServerPort].getValueAsInt(0)
        Logger.d(TAG, String.format("syncAndPostConfigurations " +
                "chatServerAddr: %s, " +
                "domain: %s, " +
                "port: %s", chatServerAddr, domain, port))

        // The XMPP preferences change only when address, domain and a nonzero port are all
        // present, so a partial config never replaces a working one.
        if (chatServerAddr.isNullOrEmpty() || domain.isNullOrEmpty() || 0 == port) {
            Logger.d(TAG, "Stored XMPP Configurations were null, not updated SharedPrefs.")
        } else {
            CarnivalPreferenceManager.put("xmpp_port", port)
            CarnivalPreferenceManager.put("xmpp_service", domain)
            CarnivalPreferenceManager.put("xmpp_host", chatServerAddr)
        }

        CarnivalPreferenceManager.put("user_xmpp_resource_id", CarnivalApplication.getDeviceResourceId(this))
        // If the table has no survey URL, this default is stored.
        CarnivalPreferenceManager.put("end_of_voyage_survey_url", configurationWrapper[ConfigType.ConfigKey.EndOfVoyageFeedbackURL].getValue("http://survey.example"))

        // The event is posted sticky so subscribers that register later still receive the latest
        // configuration.
        EventBus.getDefault().postSticky(configurationWrapper)
    }

    fun getConfigurationWrapperFromDatabase(): ConfigurationWrapper {
        return ConfigurationWrapper(getConfigurationsFromDatabase())
    }

    private fun getConfigurationsFromDatabase(): HashMap<ConfigType.ConfigKey, ConfigType> {
        val configurations = HashMap<ConfigType.ConfigKey, ConfigType>()
        val contentResolver = CarnivalApplication.getContext().contentResolver
        val cursor = contentResolver.query(
                CarnivalContentProvider.Uris.CONFIGURATION_TABLE,
                null,
                null,
                null,
                null)
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    try {
                        // Rows with unknown keys or missing columns throw here and are skipped one
                        // by one, so one bad row does not drop the rest.
                        val keyString: String = cursor.getString(cursor.getColumnIndex("key"))
                        val value = cursor.getString(cursor.getColumnIndex("value"))
                        val description = cursor.getString(cursor.getColumnIndex("description"))
                        val key: ConfigType.ConfigKey = ConfigType.ConfigKey.valueOf(keyString)
                        configurations[key] =
                                ConfigType(key, value, description)
                    } catch (e: Exception) {
                    }
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {}
        // The cursor is closed even when an outer exception is swallowed. A null cursor gives an
        // empty map.
        cursor?.close()
        return configurations
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }
}
