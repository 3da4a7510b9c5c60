package com.belmenia.android.services.tasks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.datasets.EventNotificationTable;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.notifications.outofapp.OutOfAppNotification;
import com.belmenia.android.modularization.integration.RepositoryManager;
import com.belmenia.android.services.NotificationService;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.ExactAlarmUtil;
import com.belmenia.android.utils.StringUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Background {@link BaseTask} to set Out of App Notifications.
 */
@Deprecated
public class OutOfAppNotificationsAlarmTask extends BaseTask {
    private static final String TAG = StringUtils.getFormattedTag(OutOfAppNotificationsAlarmTask.class.getSimpleName());

    public static final String ACTION_NOTIFY = "com.belmenia.android.NotificationService.EVENT_NOTIFY";
    ExactAlarmUtil alarmUtil = RepositoryManager.INSTANCE.getAlarmUtil();

    public static class Extra {
        public static final String EXTRA_EVENT_ID = "extra_event_id";
        public static final String EXTRA_EVENT_START_TIME = "extra_event_start_time";
        public static final String EXTRA_EVENT_BOOT_TIME = "extra_boot_time";
        public static final String EXTRA_EVENT_REAL_TIME = "extra_real_time";
    }

    public OutOfAppNotificationsAlarmTask(Context context) {
        super(context);
    }

    @Override
    public void run() {
        ContentResolver contentResolver = getContext().getContentResolver();
        Cursor cursor = contentResolver.query(CarnivalContentProvider.Uris.OUT_OF_APP_NOTIFICATIONS_VIEW, null, null, null, null);

        // A value of -1 means no boot or phone time was stored; it is passed on to the alarms
        // unchanged.
        long previousBootTime = CarnivalPreferenceManager.get("last_boot_time", -1L);
        long previousRealTime = CarnivalPreferenceManager.get("last_phone_time", -1L);

        if (cursor == null) {
            return;
        }

        // Moving before the first row lets the while loop visit every row, starting with the
        // first.
        cursor.moveToPosition(-1);

        Calendar shipCalendar = EventBusUtils.getShipTime().getShipTimeCalendar();
        Calendar eventCalendar;

        long documentTimestamp = System.currentTimeMillis();
        long currentShipTime = shipCalendar.getTimeInMillis();
        // This is the offset from ship time to device time. For example, if the device clock is
        // 600,000 ms ahead of the ship clock, every alarm is shifted 10 minutes later on the
        // device.
        long deltaShipTime = documentTimestamp - currentShipTime;

        LongSparseArray<String> alarms = new LongSparseArray<>();

        while (cursor.moveToNext()) {
            OutOfAppNotification entry = OutOfAppNotification.fromCursor(cursor);

            try {
                eventCalendar = DateUtils.serverDateFormatToCalendar(entry.getStartTime());
            } catch (ParseException e) {
                ShieldedExceptions.Log.w(TAG, String.format("Skipping event [%s] unable to parse start time.", entry.getEventId()));
                continue;
            }

            boolean inList = false;
            boolean isSameDay = DateUtils.isSameDay(eventCalendar, shipCalendar);
            boolean isInFuture = eventCalendar.compareTo(shipCalendar) > 0;

            // Only events later today in ship time get a notification row and an alarm.
            if (isInFuture && isSameDay) {
                ContentValues contentValues = EventNotificationTable.getContentValues(entry.getEventId(), entry.getTitle(), entry.getStartTime(), inList);
                contentResolver.insert(CarnivalContentProvider.Uris.EVENT_NOTIFICATION_TABLE, contentValues);

                long eventTimestamp = eventCalendar.getTimeInMillis();
                // The alarm fires the reminder offset before the event, converted to device time.
                // For example, a 15-minute offset moves it 900,000 ms earlier.
                long alarmTimeStamp = deltaShipTime + eventTimestamp - TimeUnit.MINUTES.toMillis(entry.getReminderMinuteOffset());

                if (currentShipTime <= eventTimestamp) {
                    // Keys are alarm times, so entries with the same alarm time keep only the last
                    // start time.
                    alarms.put(alarmTimeStamp, entry.getStartTime());
                }
            }
        }

        cursor.close();

        // Observers of the notification table are told once, after all inserts, rather than once
        // per row.
        getContext().getContentResolver().notifyChange(CarnivalContentProvider.Uris.NOTIFICATION_TABLE, null);

        // LongSparseArray iterates in ascending key order, so alarms are set earliest first.
        for (int i = 0; i < alarms.size(); i++) {
            long alarmTimeInMillis = alarms.keyAt(i);
            String startTime = alarms.get(alarmTimeInMillis);
            if (startTime != null) {
                setAlarm(alarmTimeInMillis, startTime, previousBootTime, previousRealTime);
            }
        }
    }

    private void setAlarm(long alarmTimeInMillis, String startTime, long previousBootTime, long previousRealTime) {
        Intent intent = new Intent(getContext(), NotificationService.AlarmBroadcastReceiver.class);
        intent.setAction(ACTION_NOTIFY);
        intent.putExtra(OutOfAppNotificationsAlarmTask.Extra.EXTRA_EVENT_START_TIME, startTime);
        intent.putExtra(OutOfAppNotificationsAlarmTask.Extra.EXTRA_EVENT_BOOT_TIME, previousBootTime);
        intent.putExtra(OutOfAppNotificationsAlarmTask.Extra.EXTRA_EVENT_REAL_TIME, previousRealTime);

        alarmUtil.setAlarm(alarmTimeInMillis, startTime, previousBootTime, previousRealTime);
    }

    /**
     * Generate a request ID based on start time.
     *
     * @param startTime the start time.
     * @return request id generated from start time, or 0 if the start time is null or empty.
     */
    private int getAlarmRequestId(String startTime) {
        if (TextUtils.isEmpty(startTime)) {
            return 0;
        }
        return startTime.hashCode();
    }

}
