package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.services.network.GetAttendanceTask;
import com.belmenia.android.services.network.GetEventDetailTask;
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
 * Builds the tasks that load one event's detail and its attendance, and refreshes the event views
 * once they finish.
 */
public class EventDetailOperation extends Operation {
    public static final String TAG = EventDetailOperation.class.getSimpleName();
    private final String mEventId;
    private final String mDate;

    public EventDetailOperation(Uri channelUri, String eventId, String pickedDate) {
        super(channelUri);
        mEventId = eventId;
        mDate = pickedDate;
    }

    /**
     * Fields are read back in the order writeToParcel wrote them: parent state, event id, then
     * date.
     */
    public EventDetailOperation(Parcel in) {
        super(in);
        mEventId = in.readString();
        mDate = in.readString();
    }

    public static Parcelable.Creator<EventDetailOperation> CREATOR = new Parcelable.Creator<EventDetailOperation>() {
        public EventDetailOperation createFromParcel(Parcel in) {
            return new EventDetailOperation(in);
        }

        public EventDetailOperation[] newArray(int size) {
            return new EventDetailOperation[size];
        }
    };


    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parent state goes first so the Parcel constructor can call super(in) before reading
        // these fields.
        super.writeToParcel(out, flags);
        out.writeString(mEventId);
        out.writeString(mDate);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> getEventDetailSet = new HashSet<Task<?>>();
        // If the date fails to parse, the detail task is skipped and only the attendance task
        // runs.
        try {
            getEventDetailSet.add(new GetEventDetailTask(mEventId, DateUtils.serverRequestDateToCalendar(mDate)));
        } catch (ParseException e) {
            Logger.w(TAG, "Failed to create tasks for fetching events.");
        }
        // Added outside the try so attendance is still fetched when the date cannot be parsed.
        getEventDetailSet.add(new GetAttendanceTask(mEventId));
        return getEventDetailSet;
    }

    /**
     * Attendance feeds several views, so each one is notified, not just the channel URI.
     */
    public void onSuccess(Context context, List<Task<?>> tasks) {
        ContentResolver resolver = context.getContentResolver();
        resolver.notifyChange(CarnivalContentProvider.Uris.ATTENDANCE_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.EVENT_FILTER_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.YOU_MAY_LIKE_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.YOU_MAY_LIKE_EVENT_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.EVENT_DETAIL_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.FAVOURITE_VIEW, null);
    }

    public void onFailure(Context context, ServiceError error) {
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }


}
