package com.belmenia.android.models.notifications.inapp.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmenia.android.R;

/**
 * Type 5, with no deep link; display follows the base rule, so every method except 3 shows.
 */
public class YtdTableCancelledNotification extends CarnivalNotificationFromApi {

    public YtdTableCancelledNotification(@NonNull Context context, @NonNull String id, @NonNull String message, int method) {
        super(Integer.toHexString(context.getResources().getColor(R.color.notification_default_background)),
                "1970-01-01T00:00:00", "2038-01-01T00:00:00", R.drawable.avatar_funnel, "", id, false, message,
                Integer.toHexString(context.getResources().getColor(R.color.notification_default_text)), "", 5, null, null, null, method);
    }

}
