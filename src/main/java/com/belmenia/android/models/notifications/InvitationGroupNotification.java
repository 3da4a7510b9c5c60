package com.belmenia.android.models.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.android.models.notifications.inapp.local.GroupNotification;

public class InvitationGroupNotification extends GroupNotification {

    /**
     * The names array is passed through unchanged as the grouped items; its length only drives the
     * message wording.
     */
    public InvitationGroupNotification(
            @NonNull Context context,
            @NonNull String[] invitedEventNames) {

        // One event name picks the singular message, any other count (including zero) picks the
        // plural one.
        super(
            context,
            CarnivalNotification.DISPLAY_DATE_ALWAYS,
            CarnivalNotification.EXPIRY_DATE_ALWAYS,
            CarnivalNotification.Type.GROUP_INVITATION,
            invitedEventNames.length == 1 ? context.getString(R.string.invitation_notification_message_single) : context.getString(R.string.invitation_notification_message_multiple),
            invitedEventNames
        );
    }
}
