package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.Context;

import com.belmenia.android.CarnivalContentProvider.Uris;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.WelcomeMessageTable;
import com.belmenia.android.models.WelcomeMessageItem;
import com.belmenia.android.network.CarnivalRequestBuilder;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;

/**
 * Fetches the voyage's welcome messages and replaces the whole welcome message table.
 */
public class GetWelcomeMessageTask extends BaseArcaTask<WelcomeMessageItem[]> {

    public static final String ENDPOINT = "/api/v2/WelcomeMessage";

    @Override
    public Identifier<String> onCreateIdentifier() {
        return new Identifier<String>(GetWelcomeMessageTask.class.getCanonicalName());
    }

    @Override
    protected Request<WelcomeMessageItem[]> getRequest() {
        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(WelcomeMessageItem[].class);
        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setVoyageIdQueryParam();

        return requestBuilder.build();
    }

    @Override
    public void onExecuteProcessing(Context context, WelcomeMessageItem[] welcomeMessageItems) throws Exception {
        final ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

        // The table is cleared in full, so an empty response leaves it empty.
        operations.add(ContentProviderOperation.newDelete(Uris.WELCOME_MESSAGE_TABLE).build());

        for (WelcomeMessageItem welcomeMessageItem : welcomeMessageItems) {
            operations.add(ContentProviderOperation.newInsert(Uris.WELCOME_MESSAGE_TABLE).withValues(WelcomeMessageTable.getContentValues(welcomeMessageItem)).build());
        }

        // The delete and inserts are applied as one batch.
        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", operations);
    }
}
