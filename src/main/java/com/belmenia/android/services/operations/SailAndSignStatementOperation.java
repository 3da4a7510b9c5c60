package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.network.GetSailAndSignStatementTask;
import com.belmenia.android.utils.UriBuilderUtils;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SailAndSignStatementOperation extends Operation {
    private static final String TAG = SailAndSignStatementOperation.class.getSimpleName();

    /**
     * Restores base state only. This class has no fields.
     */
    public static Parcelable.Creator<SailAndSignStatementOperation> CREATOR = new Parcelable.Creator<SailAndSignStatementOperation>() {
        public SailAndSignStatementOperation createFromParcel(Parcel in) {
            return new SailAndSignStatementOperation(in);
        }

        public SailAndSignStatementOperation[] newArray(int size) {
            return new SailAndSignStatementOperation[size];
        }
    };

    public SailAndSignStatementOperation(Uri uri) {
        super(uri);
    }

    public SailAndSignStatementOperation(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // There are no extra fields, so this only delegates to the base class and adds nothing to
        // the Parcel.
        super.writeToParcel(out, flags);

    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        // A single task fetches the statement.
        tasks.add(new GetSailAndSignStatementTask());
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> tasks) {
        ContentResolver resolver = context.getContentResolver();

        // Both the provider URI and the one built by UriBuilderUtils are notified, so observers of
        // either refresh.
        resolver.notifyChange(CarnivalContentProvider.Uris.SAIL_AND_SIGN_STATEMENT, null);
        resolver.notifyChange(UriBuilderUtils.getSailAndSignStatementUri(), null);
    }

    @Override
    public void onFailure(Context context, ServiceError error) {
        // The failure is broadcast against the request URI.
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }

}
