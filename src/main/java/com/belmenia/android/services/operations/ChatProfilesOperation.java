package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.services.network.GetChatProfilesTask;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Operation that retrieves chat profiles and notifies the chat observers
 */
public class ChatProfilesOperation extends Operation {

    public ChatProfilesOperation(Uri notifyUri) {
        super(notifyUri);
    }

    /**
     * No fields beyond the base class state are parcelled.
     */
    public ChatProfilesOperation(Parcel in) {
        super(in);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<>();
        tasks.add(new GetChatProfilesTask());
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> results) {
        // Profiles feed every chat view that shows names or avatars, so contacts, messages,
        // participants and threads are all notified.
        ContentResolver resolver = context.getContentResolver();

        resolver.notifyChange(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, null);
        resolver.notifyChange(XMPPChatContentProvider.Uris.MESSAGE_WITH_PROFILE_VIEW, null);
        resolver.notifyChange(XMPPChatContentProvider.Uris.PARTICIPANT_CONTACT_VIEW, null);
        resolver.notifyChange(XMPPChatContentProvider.Uris.PARTICIPANT_USERS_VIEW, null);
        resolver.notifyChange(XMPPChatContentProvider.Uris.THREADS_VIEW, null);
    }

    @Override
    public void onFailure(Context context, ServiceError error) {
        // Only the operation's own URI receives the error; the chat view observers are not told of
        // the failure.
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }

    /**
     * Parcelable creator for rebuilding the operation.
     */
    public static Parcelable.Creator<ChatProfilesOperation> CREATOR =
            new Parcelable.Creator<ChatProfilesOperation>() {

                @Override
                public ChatProfilesOperation createFromParcel(Parcel in) {
                    return new ChatProfilesOperation(in);
                }

                @Override
                public ChatProfilesOperation[] newArray(int size) {
                    return new ChatProfilesOperation[size];
                }
            };
}
