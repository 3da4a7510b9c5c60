package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ParseException;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.models.CelebrationItem;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.services.network.AddGiftCardNotificationTask;
import com.belmenia.android.services.network.GetCelebrationsTask;
import com.belmenia.android.utils.EventBusUtils;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.Priority;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OfferCardOperation extends Operation {

    public static Parcelable.Creator<OfferCardOperation> CREATOR = new Parcelable.Creator<OfferCardOperation>() {
            public OfferCardOperation createFromParcel(Parcel in) {
                return new OfferCardOperation(in);
            }

            public OfferCardOperation[] newArray(int size) {
                return new OfferCardOperation[size];
            }
    };

    public OfferCardOperation(Uri uri, Priority priority) {
        super(uri, priority);
    }

    public OfferCardOperation(Parcel in) {
        super(in);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        try {
            if (EventBusUtils.getConfigurationWrapper()
                             .get(ConfigType.ConfigKey.TargetedMarketingCelebrationsEnabled)
                             .getValueAsBoolean()) {
                Task<CelebrationItem> celebrationsTask = new GetCelebrationsTask();
                // The gift card notification task is registered as a dependency of the
                // celebrations task, so the framework ties it to that task.
                celebrationsTask.addDependency(new AddGiftCardNotificationTask());
                tasks.add(celebrationsTask);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> tasks) {
        ContentResolver resolver = context.getContentResolver();
        // Also notifies NOTIFICATION_TABLE, which changes when the gift card notification task
        // runs. The failure path does not notify it.
        resolver.notifyChange(CarnivalContentProvider.Uris.OFFER_CARD_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.OFFER_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.NOTIFICATION_TABLE, null);
        resolver.notifyChange(getUri(), null);
    }

    @Override
    public void onFailure(Context context, ServiceError error) {
        // Offer URIs are notified even on failure so that waiting cursors requery and leave their
        // loading state.
        context.getContentResolver().notifyChange(CarnivalContentProvider.Uris.OFFER_CARD_TABLE, null);
        context.getContentResolver().notifyChange(CarnivalContentProvider.Uris.OFFER_TABLE, null);
        context.getContentResolver().notifyChange(getUri(), null);
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }

}
