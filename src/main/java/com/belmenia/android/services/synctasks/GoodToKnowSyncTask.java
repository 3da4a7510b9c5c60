package com.belmenia.android.services.synctasks;

import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.operations.GoodToKnowOperation;

import io.pivotal.arca.service.OperationService;

/**
 * Starts a refresh of the good-to-know table each time it runs. It holds no state.
 */
public class GoodToKnowSyncTask extends BaseTask
{
    public GoodToKnowSyncTask(Context context)
    {
        super(context);
    }

    @Override
    public void run()
    {
        // Each run starts a new operation. This task does no throttling.
        OperationService.start(getContext(), new GoodToKnowOperation(CarnivalContentProvider.Uris.GOOD_TO_KNOW_TABLE));
    }
}
