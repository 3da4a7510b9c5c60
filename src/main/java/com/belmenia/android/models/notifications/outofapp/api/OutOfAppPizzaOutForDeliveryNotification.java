package com.belmenia.android.models.notifications.outofapp.api;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.models.notifications.Notification;

/**
 * Shares the pizza order destination with the expiration notification but uses its own request
 * code.
 */
public class OutOfAppPizzaOutForDeliveryNotification extends OutOfAppNotificationFromApi{

    /**
     * Must differ from 601, or FLAG_CANCEL_CURRENT would cancel the expiration notification's
     * intent.
     */
    private static int PENDING_REQUEST_CODE = 600;

    public OutOfAppPizzaOutForDeliveryNotification(@Nullable String endTime,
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
                                                   @Nullable String deepLinkDate) {
        super(endTime, eventId, eventType, method, isCancelled, reminderMinuteOffset,
                reminderText, startTime, title, triggerReminder, parameters, deepLinkDate, "");
    }

    public OutOfAppPizzaOutForDeliveryNotification(@NonNull Notification notification) {
        super(notification);
    }

    @Override
    public PendingIntent getContentIntent(@NonNull Context context) {
        return HomeActivity.getPizzaOrderPendingIntent(context, PENDING_REQUEST_CODE, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Only method 1 triggers a reminder, overriding the parent's "not 3" rule.
     */
    @Override
    public boolean triggerReminder() {
        return getMethod() == 1;
    }
}
