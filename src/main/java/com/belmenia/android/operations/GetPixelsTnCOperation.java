package com.belmenia.android.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.eventbus.PixelsTnCOperationEvent;
import com.belmenia.android.services.network.GetPixelsTnCTask;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Fetches the terms and reports the result only as an EventBus code, 0 on success and 1 on
 * failure.
 */
public class GetPixelsTnCOperation extends Operation {

    /**
     * Required by Parcelable so the operation can be rebuilt from a Parcel; the class writes no
     * fields of its own.
     */
    public static final Parcelable.Creator<GetPixelsTnCOperation> CREATOR = new Parcelable.Creator<GetPixelsTnCOperation>() {
        @Override
        public GetPixelsTnCOperation createFromParcel(Parcel source) {
            return new GetPixelsTnCOperation(source);
        }

        @Override
        public GetPixelsTnCOperation[] newArray(int size) {
            return new GetPixelsTnCOperation[size];
        }
    };

    public GetPixelsTnCOperation(Uri uri) {
        super(uri);
    }

    /**
     * Reads only the superclass state, which matches writeToParcel.
     */
    public GetPixelsTnCOperation(Parcel in) {
        super(in);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<>();
        tasks.add(new GetPixelsTnCTask());
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> list) {
        // 0: terms fetched successfully
        EventBus.getDefault().post(new PixelsTnCOperationEvent(0));
    }

    @Override
    public void onFailure(Context context, ServiceError serviceError) {
        // 1: fetching terms failed
        EventBus.getDefault().post(new PixelsTnCOperationEvent(1));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

}
