package com.belmenia.android.services.tasks;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.modularization.integration.RepositoryManager;
import com.belmenia.android.services.NotificationService;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.ExactAlarmUtil;
import com.belmenia.android.utils.StringUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Background {@link BaseTask} to set alarms for the start times of offers.
 */
public class InvitationNotificationTask extends BaseTask {
    private static final String TAG = InvitationNotificationTask.class.getSimpleName();

    public static final String ACTION_CELEBRATION_TAKEOVER_NOTIFY = "com.belmenia.android.NotificationService.ACTION_CELEBRATION_" +
        "TAKEOVER_NOTIFY";

    ExactAlarmUtil alarmUtil = RepositoryManager.INSTANCE.getAlarmUtil();

    public static class Extra {
        public static final String EXTRA_EVENT_START_TIME = "extra_event_start_time";
    }

    public InvitationNotificationTask(Context context) {
        super(context);
    }

    @Override
    public void run() {
        String sort = String.format("%s ASC", "start_time");

        Cursor cursor = getContext().getContentResolver().query(CarnivalContentProvider.Uris.OFFER_TABLE,
            null, null, null, sort);

        if (cursor.moveToFirst()) {
            Calendar shipCalendar = EventBusUtils.getShipTime().getShipTimeCalendar();
            long documentTimestamp = System.currentTimeMillis();

            Map<Long, String> alarms = new HashMap<>();

            do {
                String startTimeString;

                try {
                    String time = cursor.getString(cursor.getColumnIndex("start_time"));
                    startTimeString = StringUtils.parseOutTimezone(time);
                    Calendar eventCalendar = DateUtils.serverDateFormatToCalendar(startTimeString);

                    // The event time is measured against ship time, then the gap is added to the
                    // device clock, so the alarm fires on device time. For example, an event at
                    // 14:00 ship time seen when the ship clock reads 13:30 gives a delta of
                    // 1,800,000 ms past now.
                    long delta = eventCalendar.getTimeInMillis() - shipCalendar.getTimeInMillis();
                    if (delta < 0) {
                        continue;
                    }
                    long alarmTime = delta + documentTimestamp;

                    // Keys are alarm times, so two rows with the same computed time keep only the
                    // later row's start time.
                    alarms.put(alarmTime, startTimeString);
                } catch (ParseException e) {
                    String id = cursor.getString(cursor.getColumnIndex("event_id"));
                    ShieldedExceptions.Log.w(TAG, String.format("Skipping event [%s] unable to parse start time.", id));
                }

            } while (cursor.moveToNext());

            // HashMap order is arbitrary, so alarms are scheduled in no particular order despite
            // the sorted query.
            for (Map.Entry<Long, String> entry : alarms.entrySet()) {
                setAlarm(entry.getKey(), entry.getValue());
            }
        }

        // The cursor is closed on the empty path too; if no row exists, nothing is scheduled.
        cursor.close();
    }

    private void setAlarm(long alarmTimeInMillis, String startTime) {
        Intent intent = new Intent(getContext(), NotificationService.AlarmBroadcastReceiver.class);
        intent.setAction(ACTION_CELEBRATION_TAKEOVER_NOTIFY);
        intent.putExtra(InvitationNotificationTask.Extra.EXTRA_EVENT_START_TIME, startTime);

        // Equal start times give equal request codes, and FLAG_UPDATE_CURRENT then replaces the
        // earlier pending intent instead of adding a second one.
        int requestCode = getAlarmRequestId(startTime);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), requestCode, intent, flags);
        alarmUtil.scheduleAlarmForNotification(alarmTimeInMillis, pendingIntent);
    }

    /**
     * Generate a request ID based on start time.
     *
     * @param startTime the start time.
     * @return request id generated from start time, or 0 if the start time is null or empty.
     */
    private int getAlarmRequestId(String startTime) {
        // A null or empty start time maps every such alarm to request code 0, so they share one
        // pending intent.
        if (TextUtils.isEmpty(startTime)) {
            return 0;
        }
        return startTime.hashCode();
    }

}
