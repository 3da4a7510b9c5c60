package com.belmenia.android.services.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.services.network.PostSingleMetricsEventTask;

import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Posts one metrics event built from topic, action and an additional string. Success and failure
 * both do nothing.
 */
public class SingleMetricsEventOperation extends Operation
{
    public static Parcelable.Creator<SingleMetricsEventOperation> CREATOR = new Parcelable.Creator<SingleMetricsEventOperation>()
    {
        public SingleMetricsEventOperation createFromParcel(Parcel source)
        {
            return new SingleMetricsEventOperation(source);
        }

        public SingleMetricsEventOperation[] newArray(int size)
        {
            return new SingleMetricsEventOperation[size];
        }
    };

    private String mTopic;
    private String mAction;
    private String mAdditional;

    public SingleMetricsEventOperation(Uri uri, String topic, String action, String additional)
    {
        super(uri);
        mTopic = topic;
        mAction = action;
        mAdditional = additional;
    }

    /**
     * The three strings are read in the same order writeToParcel writes them (topic, action,
     * additional). Reordering either side swaps fields after a parcel round trip.
     */
    public SingleMetricsEventOperation(Parcel src)
    {
        super(src);
        mTopic = src.readString();
        mAction = src.readString();
        mAdditional = src.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(mTopic);
        dest.writeString(mAction);
        dest.writeString(mAdditional);
    }

    /**
     * Creates exactly one task, which receives the three values unchanged, including any nulls.
     */
    @Override
    public Set<Task<?>> onCreateTasks()
    {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        tasks.add(new PostSingleMetricsEventTask(mTopic, mAction, mAdditional));
        return tasks;
    }

    /**
     * No change notification or error broadcast, so callers get no feedback from this operation.
     */
    @Override
    public void onSuccess(Context context, List<Task<?>> tasks)
    {
    }

    @Override
    public void onFailure(Context context, ServiceError error)
    {
    }
}
