package com.belmenia.android.monitors;

import android.content.Context;
import android.net.Uri;

import com.belmenia.android.services.operations.VoyageInfoOperation;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.RequestMonitor;
import io.pivotal.arca.service.OperationService;

public class VoyageInfoMonitor extends RequestMonitor.AbstractRequestMonitor {

    @Override
    public int onPostExecute(Context context, Query query, QueryResult result) {
        // Starts a fetch when forced, clearing the flag first.
        if (query.shouldForceUpdate()) {
            query.setForceUpdate(false);

            getDataFromNetwork(context, query.getUri());
        }
        // Always returns 0, even after starting a fetch.
        return 0;
    }

    private boolean getDataFromNetwork(Context context, Uri uri) {
        return OperationService.start(context, new VoyageInfoOperation(uri));
    }
}
