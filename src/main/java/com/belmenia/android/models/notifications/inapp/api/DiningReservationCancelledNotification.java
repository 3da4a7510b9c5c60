package com.belmenia.android.models.notifications.inapp.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmenia.android.R;

/**
 * Type 3, with a fixed active window from 1970 to 2038 and no title, parameters or deep link.
 */
public class DiningReservationCancelledNotification extends CarnivalNotificationFromApi {

    public DiningReservationCancelledNotification(@NonNull Context context, @NonNull String id, @NonNull String message, int method) {
        // Colors are stored as hex strings of the resource color ints, so an opaque color keeps
        // its alpha byte, e.g. 0xFF112233 becomes "ff112233".
        super(Integer.toHexString(context.getResources().getColor(R.color.notification_default_background)),
                "1970-01-01T00:00:00", "2038-01-01T00:00:00", R.drawable.avatar_funnel, "", id, false, message,
                Integer.toHexString(context.getResources().getColor(R.color.notification_default_text)), "", 3, null, null, null, method);
    }
}
