package com.belmenia.android.monitors;

import android.content.Context;

import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.services.operations.ProgramDetailsOperation;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.RequestMonitor;
import io.pivotal.arca.service.OperationService;

public class ProgramDetailMonitor extends RequestMonitor.AbstractRequestMonitor {

    private ProgramCode mProgramCode;

    public ProgramDetailMonitor(ProgramCode programCode) {
        mProgramCode = programCode;
    }

    @Override
    public int onPostExecute(Context context, Query query, QueryResult result) {

        // Forced update or an empty non-null cursor starts a fetch for the program code.
        if ((query.shouldForceUpdate()) || (result.getData() != null && result.getData().getCount() == 0)) {
            query.setForceUpdate(false);
            // The start result is ignored, so 2 is returned whether or not it started.
            OperationService.start(context, new ProgramDetailsOperation(query.getUri(), mProgramCode));
            return 2;
        }
        // Otherwise defers to the base monitor rather than returning 0.
        return super.onPostExecute(context, query, result);
    }
}
