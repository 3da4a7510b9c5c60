package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.Context;

import com.belmenia.android.CarnivalContentProvider.Uris;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.models.SailAndSignStatementModel;
import com.belmenia.android.network.CarnivalRequestBuilder;

import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;

/**
 * Fetches the signed-in guest's statement and keeps exactly one row in the statement table.
 */
public class GetSailAndSignStatementTask extends BaseArcaTask<SailAndSignStatementModel> {

    private static final String TAG = GetSailAndSignStatementTask.class.getSimpleName();

    private static final String ENDPOINT = "/api/guest/SailAndSignStatement";

    @Override
    public Identifier<?> onCreateIdentifier() {
        // The identifier is fixed because the task takes no parameters.
        return new Identifier<String>("sailandsign_statement");
    }

    @Override
    public void onExecuteProcessing(Context context, SailAndSignStatementModel statementModel) throws Exception {
        final ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

        // Clear the statement table.
        operations.add(ContentProviderOperation.newDelete(Uris.SAIL_AND_SIGN_STATEMENT).build());

        // Insert the new data.
        operations.add(ContentProviderOperation.newInsert(Uris.SAIL_AND_SIGN_STATEMENT).withValues(
                DataUtils.getContentValues(statementModel)).build());

        // The clear and the insert run together, so the table holds either the old statement or
        // the new one.
        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", operations);
    }

    @Override
    protected Request<SailAndSignStatementModel> getRequest() {
        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(SailAndSignStatementModel.class);
        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setAuthHeader();

        return requestBuilder.build();
    }
}
