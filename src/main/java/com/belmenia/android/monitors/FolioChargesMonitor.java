package com.belmenia.android.monitors;

import android.content.Context;
import android.net.Uri;

import com.belmenia.android.services.operations.AccountSummaryOperation;
import com.belmenia.android.services.operations.FolioChargesOperation;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.RequestMonitor;
import io.pivotal.arca.service.OperationService;

public class FolioChargesMonitor extends RequestMonitor.AbstractRequestMonitor {
    private boolean mIsSelf;

    public FolioChargesMonitor(boolean isSelf){
        mIsSelf = isSelf;
    }

    @Override
    public int onPostExecute(Context context, Query query, QueryResult result) {
        if (query.shouldForceUpdate()) {
            query.setForceUpdate(false);
            // Self reads the account summary, otherwise folio charges.
            if(mIsSelf)
                getAccountSummary(context, query.getUri());
            else
                getFolioCharges(context, query.getUri());
            // Returns 2 even when the operation did not start, unlike the monitors that check the
            // result.
            return 2;
        }
        return 0;
    }

    private boolean getFolioCharges(Context context, Uri uri) {
        // The folio number is the URI's last path segment.
        String folioNumber = uri.getLastPathSegment();
        return OperationService.start(context, new FolioChargesOperation(uri, folioNumber));
    }

    private boolean getAccountSummary(Context context, Uri uri) {

        return OperationService.start(context, new AccountSummaryOperation(uri));
    }
}
