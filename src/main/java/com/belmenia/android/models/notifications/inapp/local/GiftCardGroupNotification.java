package com.belmenia.android.models.notifications.inapp.local;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmenia.android.R;

/**
 * Type 8000. Unlike the other groups, its message does not include the number of ids.
 */
public class GiftCardGroupNotification extends GroupNotification {

    public GiftCardGroupNotification(@NonNull Context context,
                                           @NonNull String dateActive,
                                           @NonNull String dateInactive,
                                           @NonNull String[] ids) {

        super(context,
                dateActive,
                dateInactive,
                8000,
                context.getString(R.string.notification_group_gift_card_message),
                ids);

    }
}
