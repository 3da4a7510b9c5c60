package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.services.network.GetPromotionsTask;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PromotionsOperation extends Operation {

    public static Parcelable.Creator<PromotionsOperation> CREATOR = new Parcelable.Creator<PromotionsOperation>() {
        public PromotionsOperation createFromParcel(Parcel in) {
            return new PromotionsOperation(in);
        }

        public PromotionsOperation[] newArray(int size) {
            return new PromotionsOperation[size];
        }
    };

    /**
     * The date is passed through to the task unchanged. It may be null, because writeString and
     * readString carry null.
     */
    private final String mDate;

    public PromotionsOperation(Uri uri, String date) {
        super(uri);
        mDate = date;
    }

    public PromotionsOperation(Parcel in) {
        super(in);
        // Must be read after the base state, in the same order that writeToParcel writes it.
        mDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(mDate);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        // A single task fetches promotions for the stored date.
        tasks.add(new GetPromotionsTask(mDate));
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> tasks) {
        ContentResolver resolver = context.getContentResolver();
        // Only the request URI is notified.
        resolver.notifyChange(getUri(), null);

    }

    @Override
    public void onFailure(Context context, ServiceError error) {
        // The failure is broadcast against the request URI.
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }

}
