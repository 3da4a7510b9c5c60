package com.belmenia.android.models.notifications.inapp.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.R;

public class DiningReservationMadeNotification extends CarnivalNotificationFromApi {

    /**
     * Type 2, and the only API notification that passes parameters, deep-link id and deep-link
     * date through.
     */
    public DiningReservationMadeNotification(@NonNull Context context, @NonNull String id, @NonNull String message, @Nullable String parameters,
                                             @Nullable String deepLinkId, @Nullable String deepLinkDate, int method) {
        // Same fixed 1970 to 2038 window and hex-string colors as the other API notifications.
        super(Integer.toHexString(context.getResources().getColor(R.color.notification_default_background)),
                "1970-01-01T00:00:00", "2038-01-01T00:00:00", R.drawable.avatar_funnel, "", id, false, message,
                Integer.toHexString(context.getResources().getColor(R.color.notification_default_text)), "", 2, parameters, deepLinkId, deepLinkDate, method);
    }
}
