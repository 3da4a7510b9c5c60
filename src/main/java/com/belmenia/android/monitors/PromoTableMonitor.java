package com.belmenia.android.monitors;

import android.content.Context;
import android.net.Uri;

import com.belmenia.android.services.operations.PromotionsOperation;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.RequestMonitor;
import io.pivotal.arca.service.OperationService;

public class PromoTableMonitor extends RequestMonitor.AbstractRequestMonitor {

    @Override
    public int onPostExecute(Context context, Query query, QueryResult result) {
        // Both conditions are needed: forced and an empty non-null cursor.
        if (query.shouldForceUpdate()) {
            if (result.getData() != null && result.getData().getCount() < 1) {
                // The flag stays set when data exists, so a later empty result can still fetch.
                query.setForceUpdate(false);
                if (getDataFromNetwork(context, query.getUri())) {
                    return 2;
                }
            }
        }
        return 0;
    }

    private boolean getDataFromNetwork(Context context, Uri uri) {
        // Null when "day" is missing.
        String dayNumber = uri.getQueryParameter("day");
        return OperationService.start(context, new PromotionsOperation(uri, dayNumber));
    }
}
