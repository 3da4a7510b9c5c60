package com.belmenia.android.models.notifications.outofapp;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.notifications.NotificationsUtil;

/**
 * Representation of a "out-of-app" notification.
 */
public class OutOfAppNotification {

    @Nullable private String endTime;
    @Nullable private String eventId;
    private int eventType;
    private boolean isCancelled;
    private int reminderMinuteOffset;
    @Nullable private String reminderText;
    @Nullable private String startTime;
    @Nullable private String title;
    private boolean triggerReminder;
    @Nullable private String guestInReservation;

    public OutOfAppNotification() {
    }

    public OutOfAppNotification(@Nullable String endTime,
                                @Nullable String eventId,
                                int eventType,
                                boolean isCancelled,
                                int reminderMinuteOffset,
                                @Nullable String reminderText,
                                @Nullable String startTime,
                                @Nullable String title,
                                boolean triggerReminder,
                                @Nullable String guestInReservation) {
        this.endTime = endTime;
        this.eventId = eventId;
        this.eventType = eventType;
        this.isCancelled = isCancelled;
        this.reminderMinuteOffset = reminderMinuteOffset;
        this.reminderText = reminderText;
        this.startTime = startTime;
        this.title = title;
        this.triggerReminder = triggerReminder;
        this.guestInReservation = guestInReservation;
    }

    @NonNull
    public static OutOfAppNotification fromCursor(@NonNull Cursor cursor) {
        // getColumnIndex returns -1 when a column is absent, and reading index -1 throws, so every
        // name here must exist in the projection of the cursor.
        String endTime = cursor.getString(cursor.getColumnIndex("end_time"));
        String eventId = cursor.getString(cursor.getColumnIndex("event_id"));
        int eventType = cursor.getInt(cursor.getColumnIndex("event_type"));
        // Stored as integers; only the value 1 counts as true, so 0, null (read as 0) or any other
        // number gives false.
        boolean isCancelled = cursor.getInt(cursor.getColumnIndex("is_cancelled")) == 1;
        int reminderMinuteOffset = cursor.getInt(cursor.getColumnIndex("reminder_minute_offset"));
        String reminderText = cursor.getString(cursor.getColumnIndex("reminder_text"));
        String startTime = cursor.getString(cursor.getColumnIndex("start_time"));
        String title = cursor.getString(cursor.getColumnIndex("title"));
        boolean triggerReminder = cursor.getInt(cursor.getColumnIndex("trigger_reminder")) == 1;
        // The last three columns have no field in this class and are only passed on to the typed
        // subclass.
        String parameters = cursor.getString(cursor.getColumnIndex("parameters"));
        String deepLinkDate = cursor.getString(cursor.getColumnIndex("deep_link_date"));
        int method = cursor.getInt(cursor.getColumnIndex("method"));

        String guestInReservation = cursor.getString(cursor.getColumnIndex("guest_in_reservation"));

        // The argument order here follows the util method, with method placed after eventType,
        // which differs from the order of this class's constructor.
        return NotificationsUtil.getTypedOutOfAppNotificationFromApi(endTime, eventId, eventType, method, isCancelled,
                reminderMinuteOffset, reminderText, startTime, title, triggerReminder, parameters, deepLinkDate, guestInReservation);
    }

    @Nullable
    public String getEndTime() {
        return endTime;
    }

    @Nullable
    public String getEventId() {
        return eventId;
    }

    public int getEventType() {
        return eventType;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    public int getReminderMinuteOffset() {
        return reminderMinuteOffset;
    }

    @Nullable
    public String getReminderText() {
        return reminderText;
    }

    @Nullable
    public String getStartTime() {
        return startTime;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Subclasses override this, so the stored flag can be ignored in favour of a rule based on the
     * method value.
     */
    public boolean triggerReminder() {
        return triggerReminder;
    }

    /**
     * Unlike the other getters this carries no nullability annotation, yet the setter accepts
     * null.
     */
    public String getGuestInReservation() {
        return guestInReservation;
    }

    public void setGuestInReservation(@Nullable String guestInReservation) {
        this.guestInReservation = guestInReservation;
    }
}
