package com.belmenia.android.services.network;

import android.content.Context;

import com.belmenia.android.datasets.OfferTable;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.android.services.NotificationService2;

import io.pivotal.arca.service.Task;
import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;

/**
 * Builds in-app notifications from locally stored gift card offers and makes no network call, so
 * all work happens in the processing step.
 */
public class AddGiftCardNotificationTask extends Task<Void> {

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<>(AddGiftCardNotificationTask.class.getCanonicalName());
    }

    //Consuming and processing data will happen here.
    @Override
    public void onExecuteProcessing(Context context, Void networkResponse) throws Exception {

        ArrayList<CarnivalNotification> giftCardNotifications = OfferTable.getGiftCardNotifications(context);

        // A null list skips both adding and the takeover broadcast, so no broadcast is sent when
        // there is nothing to add.
        if (giftCardNotifications != null) {
            NotificationService2.addNotifications(context, giftCardNotifications);
            NotificationService2.sendTakeOverBroadcast(context);
        }
    }

    @Override
    public Void onExecuteNetworking(Context context) throws Exception {
        // No network step; the processing step always receives null.
        return null;
    }
}
