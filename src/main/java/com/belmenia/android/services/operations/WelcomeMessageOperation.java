package com.belmenia.android.services.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.services.network.GetWelcomeMessageTask;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Fetches the welcome message. Only the URI is carried, and it is both the notify target and the
 * error key.
 */
public class WelcomeMessageOperation extends Operation
{
    public static Parcelable.Creator<WelcomeMessageOperation> CREATOR = new Parcelable.Creator<WelcomeMessageOperation>()
    {
        @Override
        public WelcomeMessageOperation createFromParcel(Parcel source)
        {
            return new WelcomeMessageOperation(source);
        }

        @Override
        public WelcomeMessageOperation[] newArray(int size)
        {
            return new WelcomeMessageOperation[size];
        }
    };

    public WelcomeMessageOperation(Uri uri)
    {
        super(uri);
    }

    /**
     * No extra fields, so restoration is just the base Operation state.
     */
    public WelcomeMessageOperation(Parcel in)
    {
        super(in);
    }

    @Override
    public Set<Task<?>> onCreateTasks()
    {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        tasks.add(new GetWelcomeMessageTask());
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> tasks)
    {
        // Observers of the creation URI are told to requery once the task succeeds.
        context.getContentResolver().notifyChange(getUri(), null);
    }

    @Override
    public void onFailure(Context context, ServiceError error)
    {
        // The failure code and message are broadcast on the creation URI.
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }
}
