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
        // A forced query fetches whether or not rows are cached. An unforced one never fetches, as
        // the fetch's change notice reloads the query and an empty result would fetch again.
        if (query.shouldForceUpdate()) {
            // The flag is cleared before a fetch is started.
            query.setForceUpdate(false);
            if (getDataFromNetwork(context, query.getUri())) {
                return 2;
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
