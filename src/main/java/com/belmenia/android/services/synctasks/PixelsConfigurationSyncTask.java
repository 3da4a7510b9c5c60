package com.belmenia.android.services.synctasks;

import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.operations.PixelsConfigurationOperation;

import io.pivotal.arca.service.OperationService;

/**
 * Starts a refresh of the pixels configuration table each time it runs.
 */
public class PixelsConfigurationSyncTask extends BaseTask
{
    public PixelsConfigurationSyncTask(Context context)
    {
        super(context);
    }

    @Override
    public void run()
    {
        // Each run starts a new operation, with no check of feature flags or delay.
        OperationService.start(getContext(), new PixelsConfigurationOperation(CarnivalContentProvider.Uris.PIXELS_CONFIGURATION_TABLE));
    }
}
