/*
 * Only passes the context to NotificationView. No click listener is overridden, so tapping the row
 * does what the base class does.
 */
package com.belmenia.android.views.notifications;

import android.content.Context;

/**
 * An invitation to an event. The invitations themselves are answered in the invitation takeover; this row only tells of them (and is closed with its close button).
 */
public class InvitationNotificationView extends NotificationView {

    public InvitationNotificationView(Context context) {
        super(context);
    }
}
