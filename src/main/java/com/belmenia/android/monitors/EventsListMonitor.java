package com.belmenia.android.monitors;

import android.content.Context;
import android.net.Uri;

import com.belmenia.android.enums.ActivityTarget;
import com.belmenia.android.services.operations.EventsOperation;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.RequestMonitor;
import io.pivotal.arca.service.OperationService;

/**
 * Fetches events for the query's day only on a forced update, never on empty data.
 */
public class EventsListMonitor extends RequestMonitor.AbstractRequestMonitor {
    private ActivityTarget mTarget;

    public EventsListMonitor(ActivityTarget target) {
        mTarget = target;
    }

    @Override
    public int onPostExecute(Context context, Query query, QueryResult result) {
        // Clearing the flag first keeps a later delivery from refetching.
        if (query.shouldForceUpdate()) {
            query.setForceUpdate(false);

            // Lower-case "day" key; null when the URI lacks it, and null is passed through
            // unchanged.
            String dayNumber = query.getUri().getQueryParameter("day");
            if (getDataFromNetwork(context, query.getUri(), dayNumber)) {
                return 2;
            }
        }
        return 0;
    }

    private boolean getDataFromNetwork(Context context, Uri uri, String dayNumber) {
        return OperationService.start(context, new EventsOperation(uri, mTarget, dayNumber));
    }
}
