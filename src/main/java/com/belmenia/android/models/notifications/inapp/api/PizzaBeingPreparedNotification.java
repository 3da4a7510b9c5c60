package com.belmenia.android.models.notifications.inapp.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmenia.android.R;

/**
 * Type 8, with a fixed 1970 to 2038 window and no deep link.
 */
public class PizzaBeingPreparedNotification extends CarnivalNotificationFromApi {

    public PizzaBeingPreparedNotification(@NonNull Context context, @NonNull String id, @NonNull String message, int method) {

        super(Integer.toHexString(context.getResources().getColor(R.color.notification_default_background)),
                "1970-01-01T00:00:00", "2038-01-01T00:00:00", R.drawable.avatar_funnel, "", id, false, message,
                Integer.toHexString(context.getResources().getColor(R.color.notification_default_text)), "", 8, null, null, null, method);
    }

    @Override
    public boolean shouldDisplay() {
        return getMethod() == 1;
    }
}
