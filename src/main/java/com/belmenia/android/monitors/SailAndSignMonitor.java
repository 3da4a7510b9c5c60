package com.belmenia.android.monitors;

import android.content.Context;
import android.net.Uri;

import com.belmenia.android.services.operations.AccountSummaryOperation;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.RequestMonitor;
import io.pivotal.arca.service.OperationService;

public class SailAndSignMonitor extends RequestMonitor.AbstractRequestMonitor {

    @Override
    public int onPostExecute(Context context, Query query, QueryResult result) {
        // Forced update reads the account summary, with the flag cleared first.
        if (query.shouldForceUpdate()) {
            query.setForceUpdate(false);
            getAccountSummary(context, query.getUri());
            // Returns 2 even if the operation failed to start.
            return 2;
        }
        return 0;
    }

    private boolean getAccountSummary(Context context, Uri uri) {

        return OperationService.start(context, new AccountSummaryOperation(uri));
    }
}
