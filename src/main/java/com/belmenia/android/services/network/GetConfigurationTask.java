package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.Context;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.ConfigurationTable;
import com.belmenia.android.models.ConfigurationItem;
import com.belmenia.android.modularization.integration.RepositoryManager;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

public class GetConfigurationTask extends BaseArcaTask<ConfigurationItem[]> {

    public static final String ENDPOINT = "/api/configurations";

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<Object>(GetConfigurationTask.class.getCanonicalName());
    }

    @Override
    protected Request<ConfigurationItem[]> getRequest() {
        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(ConfigurationItem[].class);
        requestBuilder.setRequestPath(ENDPOINT);
        // No auth header is set, unlike most of the other tasks here.
        return requestBuilder.build();
    }

    @Override
    public void onExecuteProcessing(Context context, ConfigurationItem[] configurationItems) throws Exception {

        // An empty or null reply keeps the existing configuration instead of wiping it.
        if (null == configurationItems || configurationItems.length == 0) {
            return;
        }

        // The sync is started with a continuation that ignores its result, so completion and
        // errors are not observed here.
        syncConfig();

        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

        // The delete has no selection, so it clears the table before the reinserts in the same
        // batch.
        ops.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.CONFIGURATION_TABLE).build());

        CclPreferencesManager cclPreferencesManager = CarnivalApplication.getContext().cclPreferencesManager;
        for (ConfigurationItem item : configurationItems) {
            ops.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.CONFIGURATION_TABLE)
                    .withValues(ConfigurationTable.getContentValues(item)).build());
            // Preferences are written during the loop, before the batch is applied, so they can be
            // updated even if applyBatch later fails.
            cclPreferencesManager.saveConfigurationItem(item.key, item.value);
        }
        
        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", ops);
    }

    void syncConfig() {

        RepositoryManager.INSTANCE.getConfigurationRepository().syncConfiguration(new Continuation<Object>() {

            @NotNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NotNull Object o) {

            }
        });
    }
}
