package com.belmenia.android.services.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.dto.MetricEventDTO;
import com.belmenia.android.services.network.PostMultipleMetricsEventTask;

import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultipleMetricsEventOperation extends Operation {

    public static Parcelable.Creator<MultipleMetricsEventOperation> CREATOR = new Parcelable.Creator<MultipleMetricsEventOperation>() {
        public MultipleMetricsEventOperation createFromParcel(Parcel in) {
            return new MultipleMetricsEventOperation(in);
        }

        public MultipleMetricsEventOperation[] newArray(int size) {
            return new MultipleMetricsEventOperation[size];
        }
    };

    /**
     * Stored as an array rather than a list so that it can be written with writeTypedArray and
     * read back with readTypedArray.
     */
    private MetricEventDTO[] mMetricEventList;

    /**
     * Copies the caller's list into a private array, so later changes to that list do not reach
     * this operation. A null list throws here.
     */
    public MultipleMetricsEventOperation(Uri uri, ArrayList<MetricEventDTO> metricEventList) {
        super(uri);
        mMetricEventList = new MetricEventDTO[metricEventList.size()];
        for(int i = 0; i < metricEventList.size(); i++) {
            mMetricEventList[i] = metricEventList.get(i);
        }
    }

    public MultipleMetricsEventOperation(Parcel in) {
        super(in);
        // Reads the length first and then the elements. This must mirror writeToParcel exactly, or
        // the base fields and these fields go out of step.
        mMetricEventList = new MetricEventDTO[in.readInt()];
        in.readTypedArray(mMetricEventList, MetricEventDTO.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The count is written before the array so the reader can size the array ahead of
        // readTypedArray.
        out.writeInt(mMetricEventList.length);
        out.writeTypedArray(mMetricEventList, flags);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        // Turns the array back into a list for the task. When there are no events, the task is
        // still created with an empty list.
        ArrayList<MetricEventDTO> metricEvents = new ArrayList<MetricEventDTO>();

        for(int i = 0; i < mMetricEventList.length; i++) {
            metricEvents.add(mMetricEventList[i]);
        }

        tasks.add(new PostMultipleMetricsEventTask(metricEvents));

        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> list) {

    }

    @Override
    public void onFailure(Context context, ServiceError serviceError) {

    }
}
