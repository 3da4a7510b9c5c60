package com.belmenia.android.monitors;

import android.content.Context;
import android.net.Uri;

import com.belmenia.android.services.operations.GoodToKnowOperation;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.RequestMonitor;
import io.pivotal.arca.service.OperationService;

public class FyiMonitor extends RequestMonitor.AbstractRequestMonitor
{

    @Override
    public int onPostExecute(Context context, Query request, QueryResult application)
    {
        // A null result skips the empty check, so only a forced update triggers a fetch when no
        // cursor came back.
        if (request.shouldForceUpdate() || (application.getData() != null   &&
                application.getData().getCount() < 1)) {
            // Forced or empty result: reset the flag and fetch from the network.
            request.setForceUpdate(false);
            if (getDataFromNetwork(context, request.getUri())) {
                // 2 is returned only when the operation was started; otherwise falls through to 0.
                return 2;
            }
        }
        return 0;
    }

    /**
     * Returns whether OperationService accepted the GoodToKnowOperation for this uri.
     */
    private boolean getDataFromNetwork(Context context, Uri uri) {

        return OperationService.start(context, new GoodToKnowOperation(uri));

    }

}
