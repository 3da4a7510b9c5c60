package com.belmenia.android.models.notifications.inapp.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.R;

/**
 * Type 4; it carries a deep-link id but never parameters or a deep-link date.
 */
public class YtdTableRequestedNotification extends CarnivalNotificationFromApi {

    public YtdTableRequestedNotification(@NonNull Context context, @NonNull String id, @NonNull String message, @Nullable String deepLinkId, int method) {
        super(Integer.toHexString(context.getResources().getColor(R.color.notification_default_background)),
                "1970-01-01T00:00:00", "2038-01-01T00:00:00", R.drawable.avatar_funnel, "", id, false, message,
                Integer.toHexString(context.getResources().getColor(R.color.notification_default_text)), "", 4, null, deepLinkId, null, method);
    }
}
