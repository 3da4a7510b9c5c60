package com.belmenia.android.models.notifications.outofapp.api;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.models.notifications.Notification;
import com.belmenia.android.utils.StringUtils;

/**
 * Tapping opens the pizza order screen through HomeActivity.
 */
public class OutOfAppPizzaOrderExpirationNotification extends OutOfAppNotificationFromApi {

    private static final String TAG = StringUtils.getFormattedTag(OutOfAppPizzaOrderExpirationNotification.class.getSimpleName());

    /**
     * Distinct from the out-for-delivery code 600 so the two pending intents do not replace each
     * other.
     */
    private static int PENDING_REQUEST_CODE = 601;

    public OutOfAppPizzaOrderExpirationNotification(@Nullable String endTime,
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
        // Guest in reservation is always empty for this type.
        super(endTime, eventId, eventType, method, isCancelled, reminderMinuteOffset,
                reminderText, startTime, title, triggerReminder, parameters, deepLinkDate, "");
    }

    public OutOfAppPizzaOrderExpirationNotification(@NonNull Notification notification) {
        super(notification);
    }

    @Override
    public PendingIntent getContentIntent(@NonNull Context context) {
        // FLAG_CANCEL_CURRENT drops any earlier intent with this request code before creating a
        // new one; FLAG_IMMUTABLE is required for targets on Android 12 and later.
        return HomeActivity.getPizzaOrderPendingIntent(context, PENDING_REQUEST_CODE,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Stricter than the parent rule: only method 1 triggers, so method 2 does not trigger here
     * although it would in the parent.
     */
    @Override
    public boolean triggerReminder() {
        return getMethod() == 1;
    }
}
