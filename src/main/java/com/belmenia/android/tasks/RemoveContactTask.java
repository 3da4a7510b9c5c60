package com.belmenia.android.tasks;

import android.content.ContentResolver;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.utils.StringUtils;
import com.belmenia.android.datasets.messaging.ChatContactsTable;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.network.CarnivalEndpoints;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpDelete;

/**
 * Deletes each given contact on the server and removes it from the local database once the server
 * confirms.
 */
public class RemoveContactTask extends CarnivalAsyncTask<ContactItem, Void, Boolean> {
    private static final String TAG = RemoveContactTask.class.getSimpleName();

    public RemoveContactTask() {}

    @Override
    protected Boolean doInBackground(ContactItem... contacts) {
        ContentResolver contentResolver = CarnivalApplication.getContext().getContentResolver();

        boolean success = true;

        // loop through each contact to be removed
        for(ContactItem contact : contacts) {
            String chatId = contact.getChatId();

            String urlString = createUri(String.format("%s/%s", CarnivalEndpoints.getContactsEndpoint(), chatId));
            HttpDelete request = new HttpDelete(urlString);
            try {
                HttpResponse response = executeAuthorizedRequest(request, CarnivalApplication.getContext());
                // Only 204 No Content counts as removed; any other status keeps the local contact.
                boolean removed = response.getStatusLine().getStatusCode() == HttpStatus.SC_NO_CONTENT;
                if(!removed) {
                    // any rejected removal makes the whole task fail
                    success = false;
                    try {
                        String statusMessage = StringUtils.convertInputStreamToString(response.getEntity().getContent());
                        ShieldedExceptions.Log.e(TAG, statusMessage);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // remove contact from database
                    ChatContactsTable.unfriendContacts(contentResolver, chatId);
                }

            } catch (IOException e) {
                success = false;
                e.printStackTrace();
            }
        }

        // The notifications go out once after the loop, even if no contact was removed.
        contentResolver.notifyChange(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, null);
        contentResolver.notifyChange(XMPPChatContentProvider.Uris.MESSAGE_WITH_PROFILE_VIEW, null);
        contentResolver.notifyChange(CarnivalContentProvider.Uris.SEARCH_LIST_TABLE, null);

        return success;
    }


}
