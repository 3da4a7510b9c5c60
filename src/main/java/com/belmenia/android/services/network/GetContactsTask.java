package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.Context;

import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.messaging.ChatContactsTable;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.network.CarnivalRequestBuilder;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;

public class GetContactsTask extends BaseArcaTask<ContactItem[]> {

    public static final String ENDPOINT = "/api/contacts";

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<Object>(GetContactsTask.class.getCanonicalName());
    }

    @Override
    protected Request<ContactItem[]> getRequest() {
        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(ContactItem[].class);
        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setAuthHeader();
        return requestBuilder.build();
    }

    @Override
    public void onExecuteProcessing(Context context, ContactItem[] items) throws Exception {
        // Unlike the other tasks, there is no empty check, so an empty list still runs the reset
        // and leaves every contact marked as not a friend.
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

        // Before filling in the new contact list for this user,
        // mark all the current contacts to 'not friend'
        ops.add(ContentProviderOperation.newUpdate(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE)
                .withValue("is_friend", String.valueOf(false))
                .build());

        for (ContactItem item : items) {
            ops.add(ContentProviderOperation.newInsert(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE)
                    .withValues(ChatContactsTable.getContentValues(item))
                    .build());
        }
        context.getContentResolver().applyBatch("com.belmenia.android.messaging.XMPPChatContentProvider", ops);
        // The roster sync runs only after the batch has been applied.
        XMPPChatService.syncRosterToContacts(context);
    }
}
