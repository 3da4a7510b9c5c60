package com.belmenia.android.services.synctasks;

import android.content.Context;

import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.services.operations.ContactsOperation;

import io.pivotal.arca.service.OperationService;

/**
 * Starts a contacts refresh into the chat contacts table each time it runs.
 */
public class ContactsSyncTask extends BaseTask
{
    public ContactsSyncTask(Context context)
    {
        super(context);
    }

    @Override
    public void run()
    {
        // Targets the chat provider's URI, not the main content provider.
        OperationService.start(getContext(), new ContactsOperation(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE));
    }
}
