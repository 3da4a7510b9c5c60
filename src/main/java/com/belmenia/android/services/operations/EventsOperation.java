package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.enums.ActivityTarget;
import com.belmenia.android.services.network.GetAllAttendanceTask;
import com.belmenia.android.services.network.GetAllEventsTask;
import com.belmenia.android.services.network.GetEventsAndFiltersTask;
import com.belmenia.android.services.network.GetEventsTask;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.EventCacheUtils;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.text.ParseException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Chooses how events are fetched from two feature flags and the header cache time, and always asks
 * for attendance when the date parses.
 */
public class EventsOperation extends Operation {

    private static final String TAG = EventsOperation.class.getSimpleName();
    private final ActivityTarget mTarget;
    private final String mDate;

    public EventsOperation(Uri channelUri, ActivityTarget target, String date) {
        super(channelUri);
        mTarget = target;
        mDate = date;
    }

    public EventsOperation(Parcel in) {
        super(in);
        // The target is written as its string value and mapped back to an ActivityTarget here; the
        // read order must match writeToParcel.
        mTarget = ActivityTarget.getActivityTargetFromString(in.readString());
        mDate = in.readString();
    }

    public static Parcelable.Creator<EventsOperation> CREATOR = new Parcelable.Creator<EventsOperation>() {
        public EventsOperation createFromParcel(Parcel in) {
            return new EventsOperation(in);
        }

        public EventsOperation[] newArray(int size) {
            return new EventsOperation[size];
        }
    };


    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // mTarget must not be null, because getValue() is called on it while parceling.
        out.writeString(mTarget.getValue());
        out.writeString(mDate);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> getEventsSet = new HashSet<Task<?>>();
        boolean whatsHappeningFilterEnabled = new EventBusUtils().isWhatsHappeningFilterEnabled();
        boolean isCacheEnabled = new EventBusUtils().isCacheEnabled();

        try {
            // The whats-happening filter flag wins over the cache flag; the per-target fetch runs
            // only when both are off.
            if (whatsHappeningFilterEnabled) {
                    // When the header cache time has not expired, no event task is added and
                    // cached rows are used.
                    if (DateUtils.checkHeaderCacheTimeExpired()) {
                            getEventsSet.add(new GetAllEventsTask());
                    }
            } else if (isCacheEnabled) {
                if (DateUtils.checkHeaderCacheTimeExpired()) {
                        getEventsSet.add(new GetEventsTask());
                }

            } else {
                // The helper decides whether this task is needed, keyed by the target value and
                // the formatted date.
                EventCacheUtils.addEventCacheIfNeededTask(getEventsSet, new GetEventsAndFiltersTask(mTarget,
                        DateUtils.serverRequestDateToCalendar(DateUtils.getDateFormat(mDate))), mTarget.getValue(), DateUtils.getDateFormat(mDate));
            }
            // A parse failure in the branch above skips this attendance task too, so the set may
            // come back empty.
            getEventsSet.add(new GetAllAttendanceTask(mTarget,
                    DateUtils.serverRequestDateToCalendar(DateUtils.getDateFormat(mDate))));
        } catch (ParseException e) {
            Logger.w(TAG, "Failed to create tasks for fetching events.");
        }
        return getEventsSet;
    }

    public void onSuccess(Context context, List<Task<?>> tasks) {
        ContentResolver resolver = context.getContentResolver();
        resolver.notifyChange(CarnivalContentProvider.Uris.EVENT_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.ATTENDANCE_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.EVENT_FILTER_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.EVENT_DETAIL_VIEW, null);
        // The channel URI is notified last, after the tables and views it may read from.
        resolver.notifyChange(getUri(), null);
    }

    public void onFailure(Context context, ServiceError error) {
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }


}
