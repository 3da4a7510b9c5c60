package com.belmenia.android.models.notifications.inapp.local;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;

/**
 * Type 9000. It becomes active from 1970 and ends at the caller's expiryTime, which must use the
 * same date format as the other dates.
 */
public class YTDLocalTableRequestedNotification extends CarnivalNotification {

    public YTDLocalTableRequestedNotification(@NonNull Context context, @NonNull String id, @NonNull String message, @NonNull String expiryTime) {
        super(Integer.toHexString(context.getResources().getColor(R.color.notification_default_background)),
                "1970-01-01T00:00:00", expiryTime, R.drawable.avatar_funnel, "", id, false, message,
                Integer.toHexString(context.getResources().getColor(R.color.notification_default_text)), "", 9000);
    }

}
