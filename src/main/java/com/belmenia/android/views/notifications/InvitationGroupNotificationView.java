/*
 * Only builds the row through the base constructor. No click behaviour is overridden, so taps act
 * as NotificationView defines.
 */
package com.belmenia.android.views.notifications;

import android.content.Context;

/**
 * Several invitations to events, told of in one row (closed with its close button).
 */
public class InvitationGroupNotificationView extends NotificationView {

    public InvitationGroupNotificationView(Context context) {
        super(context);
    }
}
