package com.belmenia.android.models.notifications.inapp.local;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmenia.android.R;

/**
 * Type 6000. The message is formatted with the id count, so two ids pass 2 into the string.
 */
public class SpecialtyDiningGroupNotification extends GroupNotification {

    public SpecialtyDiningGroupNotification(@NonNull Context context,
                                                        @NonNull String dateActive,
                                                        @NonNull String dateInactive,
                                                        @NonNull String[] ids) {
        super(context,
                dateActive,
                dateInactive,
                6000,
                context.getString(R.string.notification_message_group_dining, ids.length),
                ids);
    }

}
