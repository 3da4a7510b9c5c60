package com.belmenia.android.services.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.network.GetPixelsConfigurationTask;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PixelsConfigurationOperation extends Operation {

    /**
     * Restores only the base Operation state, because this class adds no fields.
     */
    public static Parcelable.Creator<PixelsConfigurationOperation> CREATOR =
            new Parcelable.Creator<PixelsConfigurationOperation>() {
                public PixelsConfigurationOperation createFromParcel(Parcel in) {
                    return new PixelsConfigurationOperation(in);
                }

                public PixelsConfigurationOperation[] newArray(int size) {
                    return new PixelsConfigurationOperation[size];
                }
            };

    public PixelsConfigurationOperation(Uri uri) {
        super(uri);
    }

    public PixelsConfigurationOperation(Parcel in) {
        super(in);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        // A single task fetches the pixels configuration.
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        tasks.add(new GetPixelsConfigurationTask());
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> tasks) {
        // Drawer tables and views are notified too, so the drawer rebuilds from the new
        // configuration.
        context.getContentResolver().notifyChange(CarnivalContentProvider.Uris.PIXELS_CONFIGURATION_TABLE, null);
        context.getContentResolver().notifyChange(CarnivalContentProvider.Uris.DRAWERITEM_TABLE, null);
        context.getContentResolver().notifyChange(CarnivalContentProvider.Uris.DRAWERITEM_VIEW, null);

    }

    @Override
    public void onFailure(Context context, ServiceError error) {
        // Failure is broadcast against the request URI and nothing is notified, so cursors keep
        // their earlier data.
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }

}
