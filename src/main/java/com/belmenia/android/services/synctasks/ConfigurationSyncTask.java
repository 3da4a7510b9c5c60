package com.belmenia.android.services.synctasks;

import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.operations.ConfigurationOperation;

import io.pivotal.arca.service.OperationService;

/**
 * Starts a configuration refresh each time it runs. It holds no state.
 */
public class ConfigurationSyncTask extends BaseTask
{
    public ConfigurationSyncTask(Context context)
    {
        super(context);
    }

    @Override
    public void run()
    {
        // The operation writes into the configuration table that other tasks read settings from.
        OperationService.start(getContext(), new ConfigurationOperation(CarnivalContentProvider.Uris.CONFIGURATION_TABLE));
    }
}
