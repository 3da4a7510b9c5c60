package com.belmenia.android.services.synctasks;

import android.content.Context;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.operations.VoyageInfoOperation;

import io.pivotal.arca.service.OperationService;

/**
 * Starts a voyage info refresh into the voyage info table each time it runs.
 */
public class VoyageInfoSyncTask extends BaseTask
{
    public VoyageInfoSyncTask(Context context)
    {
        super(context);
    }

    @Override
    public void run()
    {
        // Uses CarnivalApplication's context instead of getContext(). Both are application-level.
        OperationService.start(CarnivalApplication.getContext(), new VoyageInfoOperation(CarnivalContentProvider.Uris.VOYAGE_INFO_TABLE));
    }
}
