package com.belmenia.android.services.synctasks;

import android.content.Context;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.operations.MapsOperation;

import io.pivotal.arca.service.OperationService;

/**
 * Starts a refresh of the deck table for maps each time it runs.
 */
public class MapsSyncTask extends BaseTask
{
    public MapsSyncTask(Context context)
    {
        super(context);
    }

    @Override
    public void run()
    {
        // Uses the application-wide context from CarnivalApplication rather than the one kept by
        // BaseTask.
        OperationService.start(CarnivalApplication.getContext(), new MapsOperation(CarnivalContentProvider.Uris.DECK_TABLE));
    }
}
