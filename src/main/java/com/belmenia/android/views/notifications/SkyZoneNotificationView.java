package com.belmenia.android.views.notifications;

import android.content.Context;

import com.belmenia.android.R;

public class SkyZoneNotificationView extends NotificationView {

    public SkyZoneNotificationView(Context context) {
        super(context);
    }

    /**
     * Plural string for the count, with size used both to pick the plural form and as the format
     * argument.
     */
    public String getItemContentDescription(Context context, int size) {
        return context.getResources().getQuantityString(R.plurals.notification_multiple_skyzone_reservations, size, size);
    }
}
