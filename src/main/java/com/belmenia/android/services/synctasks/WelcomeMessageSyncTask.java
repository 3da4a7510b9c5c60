package com.belmenia.android.services.synctasks;

import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.operations.WelcomeMessageOperation;

import io.pivotal.arca.service.OperationService;

/**
 * Starts a welcome message refresh each time it runs. It holds no state.
 */
public class WelcomeMessageSyncTask extends BaseTask
{
    public WelcomeMessageSyncTask(Context context)
    {
        super(context);
    }

    @Override
    public void run()
    {
        // The operation notifies the welcome message table URI on success.
        OperationService.start(getContext(), new WelcomeMessageOperation(CarnivalContentProvider.Uris.WELCOME_MESSAGE_TABLE));
    }
}
