package com.belmenia.android.services.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.network.DisasterReliefNotificationTask;
import com.belmenia.android.services.network.GetConfigurationTask;
import com.belmenia.android.utils.ServiceUtil;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Operation that retrieves the configuration and schedules the next
 * configuration job, whether or not the retrieval succeeds
 */
public class ConfigurationOperation extends Operation {

    public ConfigurationOperation(Uri notifyUri) {
        super(notifyUri);
    }

    public ConfigurationOperation(Parcel in) {
        super(in);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<>();
        // The disaster relief notification task is a dependency, so it runs before the
        // configuration fetch.
        Task configurationTask = new GetConfigurationTask();
        configurationTask.addDependency(new DisasterReliefNotificationTask());
        tasks.add(configurationTask);
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> results) {
        // The next configuration job is scheduled on both success and failure so a failed fetch
        // does not stop periodic refreshes.
        ServiceUtil.scheduleConfigurationJob(context, false);
        // Drawer items come from configuration, so the drawer table and view are notified with it.
        context.getContentResolver().notifyChange(CarnivalContentProvider.Uris.CONFIGURATION_TABLE, null);
        context.getContentResolver().notifyChange(CarnivalContentProvider.Uris.DRAWERITEM_TABLE, null);
        context.getContentResolver().notifyChange(CarnivalContentProvider.Uris.DRAWERITEM_VIEW, null);
    }

    @Override
    public void onFailure(Context context, ServiceError error) {
        ServiceUtil.scheduleConfigurationJob(context, false);
        // Scheduling comes before the broadcast so the next job is queued even if broadcasting
        // throws.
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }

    /**
     * Parcelable creator for rebuilding the operation.
     */
    public static Parcelable.Creator<ConfigurationOperation> CREATOR =
            new Parcelable.Creator<ConfigurationOperation>() {

                @Override
                public ConfigurationOperation createFromParcel(Parcel in) {
                    return new ConfigurationOperation(in);
                }

                @Override
                public ConfigurationOperation[] newArray(int size) {
                    return new ConfigurationOperation[size];
                }
            };
}
