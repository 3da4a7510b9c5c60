package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.net.Uri;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.ProfileTable;
import com.belmenia.android.datasets.messaging.ChatContactsTable;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.User;
import com.belmenia.android.modularization.integration.sharedpreferences.SharedPreferencesIntegration;
import com.belmenia.android.network.CarnivalRequestBuilder;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;

/**
 * Loads the guest profile into preferences, the chat contacts table and the profile table, then
 * connects chat if it is allowed.
 */
public class GetProfileTask extends BaseArcaTask<User> {

    public static final String ENDPOINT = "/api/guest";

    public GetProfileTask() {

    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<>(GetProfileTask.class.getCanonicalName());
    }

    @Override
    protected Request<User> getRequest() {
        CarnivalRequestBuilder request = CarnivalRequestBuilder.getGETRequestBuilder(User.class);
        request.setRequestPath(ENDPOINT);
        request.setAuthHeader();
        return request.build();
    }

    @Override
    public void onExecuteProcessing(Context context, User result) throws Exception {
        new SharedPreferencesIntegration().updateUserProfile(result);

        // insert profile in contacts database
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        Uri contactsUri = XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE;
        // Clears is_self on every contact before inserting the current user, so afterwards only
        // the new row is marked as self.
        operations.add(ContentProviderOperation.newUpdate(contactsUri).withValue("is_self", false).build());
        operations.add(ContentProviderOperation.newInsert(contactsUri).withValues(ChatContactsTable.createMyContentValues(result)).build());
        // Both operations go to the chat provider's authority in one batch, so the flag reset and
        // the insert are applied together.
        context.getContentResolver().applyBatch("com.belmenia.android.messaging.XMPPChatContentProvider", operations);

        context.getContentResolver().insert(CarnivalContentProvider.Uris.PROFILE_TABLE, ProfileTable.getContentValues(result));
        // Chat connects only after the profile rows are written, so the connection can rely on
        // them.
        if (CarnivalPreferenceManager.isAllowedToChat()) {
            XMPPChatService.connectToServer(context);
        }
    }
}
