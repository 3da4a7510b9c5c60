package com.belmenia.android.models.notifications.outofapp.api;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.notifications.Notification;
import com.belmenia.android.models.notifications.outofapp.OutOfAppNotification;

/**
 * Out-of-app notification representation of the data we receive from the server.
 */
public abstract class OutOfAppNotificationFromApi extends OutOfAppNotification {

    @Nullable private String parameters;
    @Nullable private String deepLinkDate;
    private int method;


    /**
     * Method is taken fourth here but is not passed to the base constructor, which has no such
     * field.
     */
    protected OutOfAppNotificationFromApi(@Nullable String endTime,
                                       @Nullable String eventId,
                                       int eventType,
                                       int method,
                                       boolean isCancelled,
                                       int reminderMinuteOffset,
                                       @Nullable String reminderText,
                                       @Nullable String startTime,
                                       @Nullable String title,
                                       boolean triggerReminder,
                                       @Nullable String parameters,
                                       @Nullable  String deepLinkDate,
                                       @Nullable String guestInReservation) {
        super(endTime, eventId, eventType, isCancelled, reminderMinuteOffset, reminderText, startTime, title,
                triggerReminder, guestInReservation);
        this.parameters = parameters;
        this.deepLinkDate = deepLinkDate;
        this.method = method;
    }

    /**
     * Builds from a server notification: the expire date becomes the end time, the display date
     * the start time, the header the title and the content the reminder text.
     */
    protected OutOfAppNotificationFromApi(@NonNull Notification notification) {
        // Never cancelled, zero reminder offset, and an empty guest value for notifications built
        // this way.
        this(notification.getExpireDate(),
                notification.getDeepLinkId(),
                notification.getType(),
                notification.getMethod(),
                false,
                0,
                notification.getContent(),
                notification.getDisplayDate(),
                notification.getHeader(),
                notification.getMethod() != 3,
                notification.getParameters(),
                notification.getDeepLinkDate(),
                "");
    }

    @Nullable
    public String getParameters() {
        return parameters;
    }

    @Nullable
    public String getDeepLinkDate() {
        return deepLinkDate;
    }

    public int getMethod() {
        return method;
    }

    /**
     * Every method value except 3 triggers a reminder, whatever flag was passed in or read from
     * the database.
     */
    @Override
    public boolean triggerReminder() {
        return method != 3;
    }

    /**
     * Gets the "content" pending intent of this notification
     */
    public abstract PendingIntent getContentIntent(@NonNull Context context);

}
