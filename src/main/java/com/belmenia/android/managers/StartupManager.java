package com.belmenia.android.managers;

import android.content.Context;

import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.services.NotificationService;
import com.belmenia.android.services.SyncService2;
import com.belmenia.android.services.operations.ContactsOperation;

import io.pivotal.arca.service.OperationService;

/**
 * Used to start the background services.
 */

public class StartupManager {
    /**
     * Starts the services for a logged in user, then starts the contacts operation.
     */
    public static void startServices(Context context) {

        //Start services only for logged in users
        if (CarnivalPreferenceManager.isUserLoggedIn()) {

            //Start background services
            XMPPChatService.forceConnectToServer(context); //Force connect to the server
            // Sync and notification services start only for a logged-in user, after the chat
            // connect.
            SyncService2.startService(context);
            NotificationService.startUserLoggedIn(context);
        }

        // The contacts operation starts even when no one is logged in.
        OperationService.start(context, new ContactsOperation(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE));
    }
}
