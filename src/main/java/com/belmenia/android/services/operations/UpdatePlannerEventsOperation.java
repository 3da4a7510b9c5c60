package com.belmenia.android.services.operations;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.network.GetPlannerEventsTask;
import com.belmenia.android.utils.DateUtils;

import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Fetches planner events for one ship date. The URI is always the planner favourite table,
 * whatever the caller wants.
 */
public class UpdatePlannerEventsOperation extends Operation
{
    public static Parcelable.Creator<UpdatePlannerEventsOperation> CREATOR = new Parcelable.Creator<UpdatePlannerEventsOperation>()
    {
        public UpdatePlannerEventsOperation createFromParcel(Parcel source)
        {
            return new UpdatePlannerEventsOperation(source);
        }

        public UpdatePlannerEventsOperation[] newArray(int size)
        {
            return new UpdatePlannerEventsOperation[size];
        }
    };

    private Calendar shipTimeCalendar;

    public UpdatePlannerEventsOperation(Calendar selectedDate)
    {
        super(CarnivalContentProvider.Uris.PLANNER_FAVORITE_TABLE);
        this.shipTimeCalendar = selectedDate;
    }

    /**
     * Private, so parcel restoration goes only through CREATOR.
     */
    private UpdatePlannerEventsOperation(Parcel source)
    {
        super(source);
        // Only the instant in milliseconds crosses the parcel. Other Calendar state is rebuilt by
        // DateUtils.getCalendar, not carried over.
        this.shipTimeCalendar = DateUtils.getCalendar(source.readLong());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // shipTimeCalendar must be non-null when parcelled, or this line throws.
        dest.writeLong(shipTimeCalendar.getTimeInMillis());
    }

    @Override
    public Set<Task<?>> onCreateTasks()
    {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        tasks.add(new GetPlannerEventsTask(shipTimeCalendar));
        return tasks;
    }

    /**
     * Nothing is notified on success or failure.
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
