package com.belmenia.android.services.tasks;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.messaging.XMPPChatService;

public class StartChatTask implements Runnable {
    @Override
    public void run() {
        // Each run only makes sure a chat server connection exists, through the application
        // context.
        XMPPChatService.ensureConnectionToServer(CarnivalApplication.getContext());
    }
}
