package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.programs.ProgramStatusTable;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramStatusResponseItem;
import com.belmenia.android.network.CarnivalRequestBuilder;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;

/**
 * Stores the status rows for the BUBBLES program. This differs from the Cheers task only in the
 * program code.
 */
public class GetProgramBubblesStatusTask extends BaseArcaTask<ProgramStatusResponseItem[]> {
    public static final String ENDPOINT = "/api/program/status";

    @Override
    protected Request<ProgramStatusResponseItem[]> getRequest() {
        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(ProgramStatusResponseItem[].class);
        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setAuthHeader();
        requestBuilder.setJsonMimeType();
        requestBuilder.setApiVersion();
        // The endpoint is shared with the Cheers task. The program code is what tells the two
        // requests apart.
        requestBuilder.setProgramCode(ProgramCode.BUBBLES);
        return requestBuilder.build();
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<>(GetProgramBubblesStatusTask.class.getCanonicalName());
    }


    @Override
    public void onExecuteProcessing(Context context, ProgramStatusResponseItem[] result) throws Exception {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        // The result is iterated without a null check. Existing status rows are not deleted first,
        // so old rows stay unless the provider replaces them on insert.
        for(ProgramStatusResponseItem status : result) {
            operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.PROGRAM_STATUS_TABLE)
                    .withValues(ProgramStatusTable.getContentValues(status))
                    .build());
        }

        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", operations);
    }
}
