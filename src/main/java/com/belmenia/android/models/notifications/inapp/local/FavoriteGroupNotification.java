package com.belmenia.android.models.notifications.inapp.local;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmenia.android.R;

/**
 * Type 5000. The message is formatted with the id count, so three favorites pass 3 into the
 * string.
 */
public class FavoriteGroupNotification extends GroupNotification {

    public FavoriteGroupNotification(@NonNull Context context,
                                                 @NonNull String dateActive,
                                                 @NonNull String dateInactive,
                                                 @NonNull String[] ids) {
        super(context,
                dateActive,
                dateInactive,
                5000,
                context.getString(R.string.notification_message_group_favorite, ids.length),
                ids);
    }

}
