package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.services.network.GetProfileTask;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProfileOperation extends Operation {

    /**
     * Rebuilds from base state only. There are no extra fields to read.
     */
    public static Parcelable.Creator<ProfileOperation> CREATOR = new Parcelable.Creator<ProfileOperation>() {
        public ProfileOperation createFromParcel(Parcel in) {
            return new ProfileOperation(in);
        }

        public ProfileOperation[] newArray(int size) {
            return new ProfileOperation[size];
        }
    };

    public ProfileOperation(Uri uri) {
        super(uri);
    }

    public ProfileOperation(Parcel in) {
        super(in);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        // A single task fetches the profile.
        tasks.add(new GetProfileTask());
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> tasks) {
        ContentResolver resolver = context.getContentResolver();
        // Only this operation's URI is notified, so observers must watch that same URI.
        resolver.notifyChange(getUri(), null);

    }

    @Override
    public void onFailure(Context context, ServiceError error) {
        // The error carries the request URI, so listeners can filter by it.
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }

}
