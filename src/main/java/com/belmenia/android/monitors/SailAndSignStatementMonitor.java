package com.belmenia.android.monitors;

import android.content.Context;
import android.net.Uri;

import com.belmenia.android.services.operations.SailAndSignStatementOperation;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.RequestMonitor;
import io.pivotal.arca.service.OperationService;

public class SailAndSignStatementMonitor extends RequestMonitor.AbstractRequestMonitor {

    @Override
    public int onPostExecute(Context context, Query query, QueryResult result) {
        // Fetches the statement only on a forced update.
        if (query.shouldForceUpdate()) {

            // Cleared before the start so a failed start is not retried on the next delivery.
            query.setForceUpdate(false);

            if (getDataFromNetwork(context, query.getUri())) {
                return 2;
            }
        }
        return 0;
    }

    private boolean getDataFromNetwork(Context context, Uri uri) {
        return OperationService.start(context, new SailAndSignStatementOperation(uri));
    }
}
