/*
 * Builds a broadcast PendingIntent aimed at NotificationService.AlarmBroadcastReceiver, carrying
 * an event start time and the boot and real times, and hands it to scheduleAlarmForNotification,
 * which picks an exact or an inexact idle-allowed alarm. The AlarmManager is looked up afresh on
 * each use from the context given at construction.
 */
package com.belmenia.android.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.belmenia.android.services.NotificationService
import com.belmenia.android.services.tasks.OutOfAppNotificationsAlarmTask

/**
 * Schedules the notification alarms: exact (waking the device, also in idle mode) when the app
 * may set exact alarms, otherwise as close as the system allows.
 */
class ExactAlarmUtil(private val context: Context) {

    /**
     * Null when the service is not an AlarmManager; scheduling then does nothing, without error.
     */
    private val alarmManager: AlarmManager?
        get() = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

    fun scheduleAlarmForNotification(triggerAtMillis: Long, pendingIntent: PendingIntent) {
        val manager = alarmManager ?: return
        if (canScheduleExactAlarms(manager)) {
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
        } else {
            manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
        }
    }

    /**
     * The reminder alarm of the events starting at startTime; the boot and real times of when it
     * was set let the receiver tell whether the device restarted meanwhile. One alarm per start
     * time: setting it again replaces it.
     */
    fun setAlarm(alarmTimeInMillis: Long, startTime: String?, previousBootTime: Long, previousRealTime: Long) {
        val intent = Intent(context, NotificationService.AlarmBroadcastReceiver::class.java).apply {
            action = OutOfAppNotificationsAlarmTask.ACTION_NOTIFY
            putExtra(OutOfAppNotificationsAlarmTask.Extra.EXTRA_EVENT_START_TIME, startTime)
            putExtra(OutOfAppNotificationsAlarmTask.Extra.EXTRA_EVENT_BOOT_TIME, previousBootTime)
            putExtra(OutOfAppNotificationsAlarmTask.Extra.EXTRA_EVENT_REAL_TIME, previousRealTime)
        }
        // The start time's String hashCode keys the alarm; null and empty both give 0 and so share
        // one alarm.
        val requestCode = if (startTime.isNullOrEmpty()) 0 else startTime.hashCode()
        // FLAG_UPDATE_CURRENT writes the new extras into a matching existing PendingIntent;
        // FLAG_IMMUTABLE meets the rule that a mutability flag be given from Android 12 on.
        val pendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        scheduleAlarmForNotification(alarmTimeInMillis, pendingIntent)
    }

    /**
     * Below Android 12 exact alarms need no permission, and canScheduleExactAlarms only exists
     * from that level on.
     */
    private fun canScheduleExactAlarms(manager: AlarmManager): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || manager.canScheduleExactAlarms()
}
