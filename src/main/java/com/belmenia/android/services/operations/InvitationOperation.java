package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ParseException;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.network.AddInvitationNotificationTask;
import com.belmenia.android.services.network.GetInvitationsTask;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.Priority;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Fetches invitations after adding the invitation notification task as a dependency.
 */
public class InvitationOperation extends Operation {

    public InvitationOperation(Parcel in) {
        super(in);
    }

    /**
     * The priority is passed to the parent so the framework can order this operation.
     */
    public InvitationOperation(Uri channelUri, Priority priority) {
        super(channelUri, priority);
    }

    public static Parcelable.Creator<InvitationOperation> CREATOR = new Parcelable.Creator<InvitationOperation>() {
        public InvitationOperation createFromParcel(Parcel in) {
            return new InvitationOperation(in);
        }

        public InvitationOperation[] newArray(int size) {
            return new InvitationOperation[size];
        }
    };


    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> getInvitationSet = new HashSet<Task<?>>();

        try {
            GetInvitationsTask getInvitationsTask = new GetInvitationsTask();
            // Registered as a dependency of the invitations task, not added to the set, so it runs
            // under that task's control.
            getInvitationsTask.addDependency(new AddInvitationNotificationTask());
            getInvitationSet.add( getInvitationsTask );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return getInvitationSet;
    }

    public void onSuccess(Context context, List<Task<?>> tasks) {
        ContentResolver resolver = context.getContentResolver();
        resolver.notifyChange(CarnivalContentProvider.Uris.INVITATION_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.NOTIFICATION_TABLE, null);
        resolver.notifyChange(getUri(), null);
    }

    public void onFailure(Context context, ServiceError error) {
        // On failure the notification table is not notified, unlike onSuccess.
        ContentResolver resolver = context.getContentResolver();
        resolver.notifyChange(CarnivalContentProvider.Uris.INVITATION_TABLE, null);
        resolver.notifyChange(getUri(), null);
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }

}
