package com.belmenia.android.models.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;

/**
 * Notification wrapper class used to display an invitation to a user.
 *
 */
public class InvitationNotification extends CarnivalNotification {

     /**
      * Caps this notification type at one item, overriding the unbounded default in
      * CarnivalNotification.
      */
     public static final int MAX_SIZE = 1;

     public InvitationNotification(
            @NonNull Context context,
            @NonNull String eventId,
            @NonNull String eventName) {
        // Colors are passed as hex strings of the resolved ARGB int, e.g. opaque white 0xFFFFFFFF
        // becomes "ffffffff" with no leading "#" and no zero padding. The empty icon URL with a
        // nonzero icon resource makes isIconResource true and isIconUrl false.
        super(
                Integer.toHexString(context.getResources().getColor(R.color.notification_default_background)),
                DISPLAY_DATE_ALWAYS,
                EXPIRY_DATE_ALWAYS,
                R.drawable.avatar_funnel,
                "",
                eventId,
                false,
                "",
                Integer.toHexString(context.getResources().getColor(R.color.notification_default_text)),
                eventName,
                Type.INVITATION
        );
    }

    @Override
    public int getMaxSize() {
        return MAX_SIZE;
    }
}
