package com.belmenia.android.utils

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.belmenia.android.services.ConfigurationJobService
import com.belmenia.android.services.ConnectivityJobService

/**
 * Schedules one-shot jobs that run between one and three seconds from now.
 */
class ServiceUtil {

    companion object {
        
        private const val JOB_SERVICE_ACTION_KEY = "job_service_action"
        private const val JOB_SERVICE_CONFIG_FORCE = "extra_force"
        private const val JOB_SERVICE_ACTION_UPDATE_CHAT_STATE = "action_update_chat_state"
        private const val JOB_SERVICE_ACTION_HANDLE_FOREGROUND_CHANGED = "action_update_network_state"
        private const val JOB_SERVICE_EXTRA_STATE = "extra_state"

        @JvmStatic
        fun scheduleConfigurationJob(context: Context, force: Boolean) {

            val componentName = ComponentName(context, ConfigurationJobService::class.java)
            // Job id 0 is shared by every configuration job, so a new call replaces one that is
            // still pending.
            JobInfo.Builder(0, componentName).apply {
                setMinimumLatency(1000L)
                setOverrideDeadline(3000L)
                val extras = PersistableBundle()
                // The force flag is read by the job service under this key.
                extras.putBoolean(JOB_SERVICE_CONFIG_FORCE, force)
                setExtras(extras)


                val jobScheduler: JobScheduler =
                    context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                jobScheduler.schedule(this.build())
            }
        }

        /**
         * Tells the connectivity job service to update chat state with the given connection flag.
         */
        fun scheduleConnnectivityJobUpdateChatState(context: Context, isConnected: Boolean) {

            val componentName = ComponentName(context, ConnectivityJobService::class.java)
            // Job id 1 is for chat state only; a new call replaces a chat update still pending,
            // while the network state job has its own id 2.
            JobInfo.Builder(1, componentName).apply {
                setMinimumLatency(1000L)
                setOverrideDeadline(3000L)
                val extras: PersistableBundle = PersistableBundle()
                extras.putString(JOB_SERVICE_ACTION_KEY, JOB_SERVICE_ACTION_UPDATE_CHAT_STATE)
                extras.putBoolean(JOB_SERVICE_EXTRA_STATE, isConnected)
                setExtras(extras)


                val jobScheduler: JobScheduler =
                    context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                jobScheduler.schedule(this.build())
            }
        }

        @JvmStatic
        fun scheduleConnnectivityUpdateNetworkState(context: Context) {

            val componentName = ComponentName(context, ConnectivityJobService::class.java)
            JobInfo.Builder(2, componentName).apply {
                setMinimumLatency(1000L)
                setOverrideDeadline(3000L)
                val extras: PersistableBundle = PersistableBundle()
                // This action carries no state extra, unlike the chat state action.
                extras.putString(JOB_SERVICE_ACTION_KEY, JOB_SERVICE_ACTION_HANDLE_FOREGROUND_CHANGED)
                setExtras(extras)


                val jobScheduler: JobScheduler =
                    context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                jobScheduler.schedule(this.build())
            }
        }
    }
}
