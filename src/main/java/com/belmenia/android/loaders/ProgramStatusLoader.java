package com.belmenia.android.loaders;

import android.content.Context;

import com.belmenia.android.common.network.Request;
import com.belmenia.android.exceptions.CarnivalError;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramStatusResponseItem;
import com.belmenia.android.network.CarnivalRequestBuilder;

/**
 * Fetches program statuses with a GET request. The program code is applied by the builder instead
 * of being sent in a body.
 */
public class ProgramStatusLoader extends AsyncHttpLoader<ProgramStatusResponseItem[]> {

    private static final String TAG = "ProgramStatusLoader";

    private static final String ENDPOINT = "/api/program/status";

    private final ProgramCode mProgramCode;

    private ProgramStatusLoader(Context context, ProgramCode programCode) {
        super(context);
        mProgramCode = programCode;
    }

    public static ProgramStatusLoader getInstance(Context context, ProgramCode programCode) {
        return new ProgramStatusLoader(context, programCode);
    }

    /******** AsyncHttpLoader Abstract Methods **********/

    @Override
    protected Request<ProgramStatusResponseItem[]> getRequest() {
        CarnivalRequestBuilder builder = CarnivalRequestBuilder.getGETRequestBuilder(ProgramStatusResponseItem[].class);

        builder.setRequestPath(ENDPOINT);

        builder.setAuthHeader();
        builder.setJsonMimeType();
        builder.setApiVersion();

        builder.setProgramCode(mProgramCode);

        return builder.build();
    }

    @Override
    protected HttpLoaderResponseWrapper<ProgramStatusResponseItem[]> onProcessResponse(ProgramStatusResponseItem[] statuses) {

        // Both a null body and an empty array count as invalid, so a successful result always
        // holds at least one status.
        if (statuses == null || statuses.length == 0) {
            return new HttpLoaderResponseWrapper<>(CarnivalError.getInvalidResponseError("Program status responses were empty."));
        }

        return super.onProcessResponse(statuses);
    }
}
