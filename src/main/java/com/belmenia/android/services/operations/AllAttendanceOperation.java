package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.enums.ActivityTarget;
import com.belmenia.android.services.network.GetAllAttendanceTask;
import com.belmenia.android.utils.DateUtils;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Operation that retrieves all attendance for an activity target on a given date
 * and notifies the attendance and event observers
 */
public class AllAttendanceOperation extends Operation {
    private final ActivityTarget mTarget;
    private final Calendar mDate;

    /**
     * The calendar is stored as passed, not copied, so later changes by the caller alter the
     * request.
     */
    public AllAttendanceOperation(Uri notifyUri, ActivityTarget target, Calendar date) {
        super(notifyUri);
        mTarget = target;
        mDate = date;
    }

    public AllAttendanceOperation(Parcel in) {
        super(in);
        // The target is parcelled by ordinal, so reordering ActivityTarget constants changes how
        // queued operations decode; an out-of-range value throws.
        mTarget = ActivityTarget.values()[in.readInt()];
        long dateMills = in.readLong();
        // The date comes back as a GMT calendar holding the same instant, whatever time zone the
        // original calendar used.
        mDate = DateUtils.getGmtCalendar();
        mDate.setTimeInMillis(dateMills);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Write order must mirror the Parcel constructor: target ordinal, then date millis.
        dest.writeInt(mTarget.ordinal());
        dest.writeLong(mDate.getTimeInMillis());
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<>();

        tasks.add(new GetAllAttendanceTask(mTarget, mDate));

        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> results) {
        ContentResolver resolver = context.getContentResolver();

        // Attendance affects event filter and detail views, so both are notified with the table.
        resolver.notifyChange(CarnivalContentProvider.Uris.ATTENDANCE_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.EVENT_FILTER_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.EVENT_DETAIL_VIEW, null);
    }

    @Override
    public void onFailure(Context context, ServiceError error) {
        // Failure is reported only on this operation's own URI, not on the tables notified on
        // success.
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }

    public static Parcelable.Creator<AllAttendanceOperation> CREATOR =
            new Parcelable.Creator<AllAttendanceOperation>() {

                @Override
                public AllAttendanceOperation createFromParcel(Parcel source) {
                    return new AllAttendanceOperation(source);
                }

                @Override
                public AllAttendanceOperation[] newArray(int size) {
                    return new AllAttendanceOperation[size];
                }
            };
}
