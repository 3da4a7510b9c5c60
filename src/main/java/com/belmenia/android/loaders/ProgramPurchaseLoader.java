package com.belmenia.android.loaders;

import android.content.Context;

import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramPurchaseRequest;
import com.belmenia.android.models.programs.ProgramPurchaseResponse;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.entity.StringEntity;

/**
 * Posts a purchase for the given program and folios. This loader adds no null check, so a 204 or
 * an empty body reaches the caller as a success holding a null response.
 */
public class ProgramPurchaseLoader extends AsyncHttpLoader<ProgramPurchaseResponse> {

    private static final String TAG = "ProgramPurchaseLoader";
    
    private ProgramCode mProgramCode;
    private List<String> mFolios;

    /**
     * The folio list is kept by reference and is read only when getRequest runs.
     */
    private ProgramPurchaseLoader(Context context, ProgramCode programCode, List<String> folios) {
        super(context);
        mProgramCode = programCode;
        mFolios = folios;
    }
    
    public static ProgramPurchaseLoader getInstance(Context context, ProgramCode programCode, List<String> folios) {
        return new ProgramPurchaseLoader(context, programCode, folios);
    }

    @Override
    protected Request<ProgramPurchaseResponse> getRequest() {
        CarnivalRequestBuilder programPurchaseBuilder = CarnivalRequestBuilder.getPOSTRequestBuilder(ProgramPurchaseResponse.class);

        programPurchaseBuilder.setRequestPath("/api/program/purchase");

        programPurchaseBuilder.setAuthHeader();
        programPurchaseBuilder.setJsonMimeType();
        programPurchaseBuilder.setApiVersion();

        // If encoding fails, the purchase is still sent, just without a body, after the error is
        // logged.
        try {
            programPurchaseBuilder.setEntity(new StringEntity(new Gson().toJson(new ProgramPurchaseRequest(mProgramCode, mFolios))));
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG, "Unable to create request body for purchase.");
        }

        return programPurchaseBuilder.build();
    }

}
