package com.belmenia.android.services.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.enums.ActivityTarget;
import com.belmenia.android.services.network.GetFoodEventsTask;
import com.belmenia.android.utils.DateUtils;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.text.ParseException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Fetches the dining or bar events of one day (a "yyyy-MM-dd" date) and tells the channel uri.
 */
public class FoodEventsOperation extends Operation {

    private final ActivityTarget mTarget;
    private final String mDate;

    public FoodEventsOperation(Uri channelUri, ActivityTarget target, String date) {
        super(channelUri);
        mTarget = target;
        mDate = date;
    }

    public FoodEventsOperation(Parcel in) {
        super(in);
        mTarget = ActivityTarget.getActivityTargetFromString(in.readString());
        mDate = in.readString();
    }

    public static Parcelable.Creator<FoodEventsOperation> CREATOR = new Parcelable.Creator<FoodEventsOperation>() {
        public FoodEventsOperation createFromParcel(Parcel in) {
            return new FoodEventsOperation(in);
        }

        public FoodEventsOperation[] newArray(int size) {
            return new FoodEventsOperation[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(mTarget.getValue());
        out.writeString(mDate);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        try {
            tasks.add(new GetFoodEventsTask(mTarget, DateUtils.serverRequestDateToCalendar(mDate)));
        } catch (ParseException e) {
            Logger.w(FoodEventsOperation.class.getSimpleName(), "Failed to create the food events task.");
        }
        return tasks;
    }

    public void onSuccess(Context context, List<Task<?>> tasks) {
        context.getContentResolver().notifyChange(getUri(), null);
    }

    public void onFailure(Context context, ServiceError error) {
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }
}
