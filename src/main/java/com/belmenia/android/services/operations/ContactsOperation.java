package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.services.network.GetContactsTask;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Operation that retrieves participant contacts and notifies the chat,
 * home page and search observers
 */
public class ContactsOperation extends Operation {

    public ContactsOperation(Uri notifyUri) {
        super(notifyUri);
    }

    /**
     * No fields beyond the base class state are parcelled.
     */
    public ContactsOperation(Parcel in) {
        super(in);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<>();
        tasks.add(new GetContactsTask());
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> results) {
        // Contacts appear in chat views and also in the home page and search list, so observers
        // from both providers are notified.
        ContentResolver resolver = context.getContentResolver();

        resolver.notifyChange(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, null);
        resolver.notifyChange(XMPPChatContentProvider.Uris.MESSAGE_WITH_PROFILE_VIEW, null);
        resolver.notifyChange(XMPPChatContentProvider.Uris.PARTICIPANT_CONTACT_VIEW, null);
        resolver.notifyChange(XMPPChatContentProvider.Uris.PARTICIPANT_USERS_VIEW, null);
        resolver.notifyChange(XMPPChatContentProvider.Uris.THREADS_VIEW, null);

        resolver.notifyChange(CarnivalContentProvider.Uris.HOME_PAGE_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.SEARCH_LIST_TABLE, null);
    }

    @Override
    public void onFailure(Context context, ServiceError error) {
        // Only the operation's own URI gets the error; none of the seven views notified on success
        // do.
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }

    /**
     * Parcelable creator for rebuilding the operation.
     */
    public static Parcelable.Creator<ContactsOperation> CREATOR =
            new Parcelable.Creator<ContactsOperation>() {

                @Override
                public ContactsOperation createFromParcel(Parcel in) {
                    return new ContactsOperation(in);
                }

                @Override
                public ContactsOperation[] newArray(int size) {
                    return new ContactsOperation[size];
                }
            };
}
