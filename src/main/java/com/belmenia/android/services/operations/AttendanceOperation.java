package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.network.GetAttendanceTask;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Operation that retrieves attendance for a single event
 * and notifies the attendance and event observers
 */
public class AttendanceOperation extends Operation {

    /**
     * Event whose attendance is fetched; carried through the parcel as a string.
     */
    private final String mEventId;

    public AttendanceOperation(Uri notifyUri, String eventId) {
        super(notifyUri);
        mEventId = eventId;
    }

    /**
     * Must read fields in the order writeToParcel writes them.
     */
    public AttendanceOperation(Parcel in) {
        super(in);
        mEventId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mEventId);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<>();
        tasks.add(new GetAttendanceTask(mEventId));
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> results) {
        // Notifies the same views as AllAttendanceOperation because both write attendance data
        // that the event views join.
        ContentResolver resolver = context.getContentResolver();

        resolver.notifyChange(CarnivalContentProvider.Uris.ATTENDANCE_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.EVENT_FILTER_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.EVENT_DETAIL_VIEW, null);
    }

    @Override
    public void onFailure(Context context, ServiceError error) {
        // Errors go to the operation's URI only, so table observers get no failure signal.
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }

    /**
     * Parcelable creator for rebuilding the operation.
     */
    public static Parcelable.Creator<AttendanceOperation> CREATOR =
            new Parcelable.Creator<AttendanceOperation>() {

                @Override
                public AttendanceOperation createFromParcel(Parcel source) {
                    return new AttendanceOperation(source);
                }

                @Override
                public AttendanceOperation[] newArray(int size) {
                    return new AttendanceOperation[size];
                }
            };
}
