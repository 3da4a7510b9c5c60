package com.belmenia.android.monitors;

import android.content.Context;
import android.net.Uri;

import com.belmenia.android.services.operations.MapsOperation;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.RequestMonitor;
import io.pivotal.arca.service.OperationService;

public class MapMonitor extends RequestMonitor.AbstractRequestMonitor {
    @Override
    public int onPostExecute(Context context, Query query, QueryResult result) {
        // Fetches only when the cursor is non-null and empty; the force flag is neither read nor
        // cleared.
        if (result.getData() != null && result.getData().getCount() < 1) {
            if (getDataFromNetwork(context, query.getUri())) {
                return 2;
            }
        }
        return 0;
    }

    private boolean getDataFromNetwork(Context context, Uri uri) {
        return OperationService.start(context, new MapsOperation(uri));
    }
}
