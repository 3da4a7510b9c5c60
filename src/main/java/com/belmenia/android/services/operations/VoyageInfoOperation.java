package com.belmenia.android.services.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.services.network.GetVoyageInfoTask;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Fetches voyage info. The task takes no arguments, so the operation carries no state beyond its
 * URI.
 */
public class VoyageInfoOperation extends Operation
{
    public static Parcelable.Creator<VoyageInfoOperation> CREATOR = new Parcelable.Creator<VoyageInfoOperation>()
    {
        @Override
        public VoyageInfoOperation createFromParcel(Parcel source)
        {
            return new VoyageInfoOperation(source);
        }

        @Override
        public VoyageInfoOperation[] newArray(int size)
        {
            return new VoyageInfoOperation[size];
        }
    };

    public VoyageInfoOperation(Uri uri)
    {
        super(uri);
    }

    /**
     * Nothing beyond base Operation state is parcelled, so no writeToParcel override is needed.
     */
    public VoyageInfoOperation(Parcel in)
    {
        super(in);
    }

    @Override
    public Set<Task<?>> onCreateTasks()
    {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        tasks.add(new GetVoyageInfoTask());
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> tasks)
    {
        // Notifies the URI this operation was created with, so callers pick which observers
        // refresh.
        context.getContentResolver().notifyChange(getUri(), null);
    }

    @Override
    public void onFailure(Context context, ServiceError error)
    {
        // Errors are broadcast on the same URI that success would notify.
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }
}
