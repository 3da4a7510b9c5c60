package com.belmenia.android.models.notifications.inapp.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.R;

/**
 * Type 1; it carries a deep-link id but never parameters or a deep-link date.
 */
public class YtdTableReadyNotification extends CarnivalNotificationFromApi {

    public YtdTableReadyNotification(@NonNull Context context, @NonNull String id, @NonNull String message, @Nullable String deepLinkId, int method) {
        super(Integer.toHexString(context.getResources().getColor(R.color.notification_default_background)),
                "1970-01-01T00:00:00", "2038-01-01T00:00:00", R.drawable.avatar_funnel, "", id, false, message,
                Integer.toHexString(context.getResources().getColor(R.color.notification_default_text)), "", 1, null, deepLinkId, null, method);
    }

}
