package com.belmenia.android.monitors;

import android.content.Context;
import android.net.Uri;

import com.belmenia.android.services.operations.ReceiptDetailOperation;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.RequestMonitor;
import io.pivotal.arca.service.OperationService;

public class ReceiptDetailMonitor extends RequestMonitor.AbstractRequestMonitor {

    @Override
    public int onPostExecute(Context context, Query query, QueryResult result) {
        // Fetches only on a forced update; the flag is cleared first.
        if (query.shouldForceUpdate()) {
            query.setForceUpdate(false);
            if (getDataFromNetwork(context, query.getUri())) {
                return 2;
            }
        }
        return 0;
    }

    private boolean getDataFromNetwork(Context context, Uri uri) {
        // Either parameter is null when missing from the URI and is passed on as null.
        String folioNumber = uri.getQueryParameter("folio_number");
        String receiptNumber = uri.getQueryParameter("receipt_number");
        return OperationService.start(context, new ReceiptDetailOperation(uri, folioNumber, receiptNumber));
    }
}
