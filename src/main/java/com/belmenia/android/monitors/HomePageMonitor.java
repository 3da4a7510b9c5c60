package com.belmenia.android.monitors;

import android.content.Context;
import android.net.Uri;

import com.belmenia.android.services.operations.HomePageOperation;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.RequestMonitor;
import io.pivotal.arca.service.OperationService;

public class HomePageMonitor extends RequestMonitor.AbstractRequestMonitor {

    @Override
    public int onPostExecute(Context context, Query query, QueryResult result) {
        // Fetches only on a forced update; empty data alone does not trigger one.
        if (query.shouldForceUpdate()) {
            query.setForceUpdate(false);

            Uri uri = query.getUri();
            // Upper-case "DAY" key, unlike the lower-case "day" used elsewhere; getQueryParameter
            // is case-sensitive.
            String dayNumber = uri.getQueryParameter("DAY");

            if (getDataFromNetwork(context, uri, dayNumber)) {
                return 2;
            }
        }
        return 0;
    }

    private boolean getDataFromNetwork(Context context, Uri uri, String dayNumber) {
        return OperationService.start(context, new HomePageOperation(uri, dayNumber));
    }

}
