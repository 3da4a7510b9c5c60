package com.belmenia.android.services.network;

import android.content.Context;

import com.belmenia.android.datasets.InvitationTable;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.android.services.NotificationService2;

import io.pivotal.arca.service.Task;
import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;

/**
 * Rebuilds invitation notifications from the local invitation table without a network call.
 */
public class AddInvitationNotificationTask extends Task<Void>{

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<>(AddInvitationNotificationTask.class.getCanonicalName());
    }

    @Override
    public void onExecuteProcessing(Context context, Void networkResponse) throws Exception {

        // 400 is the invitation notification type
        NotificationService2.removeNotificationsByType(context, 400);

        // Existing invitation notifications were removed first, so a null list leaves none at all
        // rather than stale ones.
        ArrayList<CarnivalNotification> invitationNotifications = InvitationTable.getInvitationNotifications(context);

        if (invitationNotifications != null) {
            NotificationService2.addNotifications(context, invitationNotifications);
        }
    }

    @Override
    public Void onExecuteNetworking(Context context) throws Exception {
        // No network step; the processing step always receives null.
        return null;
    }
}
