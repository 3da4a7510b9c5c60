package com.belmenia.android.loaders;

import android.content.Context;

import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.exceptions.CarnivalError;
import com.belmenia.android.models.programs.EligibilityRequest;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramEligibilityResponse;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

/**
 * Posts an eligibility request for the CHEERS program. No folios are ever sent.
 */
public class CheersEligibilityLoader extends AsyncHttpLoader<ProgramEligibilityResponse> {

    private static final String TAG = "CheersEligibilityLoader";

    /******** Construction **********/

    private CheersEligibilityLoader(Context context) {
        super(context);
    }

    /**
     * Both factories build identical loaders. Only the name tells the call sites apart.
     */
    public static CheersEligibilityLoader getInstanceForInitialLoad(Context context) {
        return new CheersEligibilityLoader(context);
    }

    public static CheersEligibilityLoader getInstanceForPurchaseReview(Context context) {
        return new CheersEligibilityLoader(context);
    }

    /******** AsyncHttpLoader Abstract Methods **********/

    @Override
    protected Request<ProgramEligibilityResponse> getRequest() {
        CarnivalRequestBuilder builder = CarnivalRequestBuilder.getPOSTRequestBuilder(ProgramEligibilityResponse.class);

        builder.setRequestPath("/api/program/eligibility");

        builder.setAuthHeader();
        builder.setJsonMimeType();
        builder.setApiVersion();

        try {
            // The folios are passed as null, not as an empty list, so how the field is written
            // depends on Gson's null handling.
            builder.setEntity(new StringEntity(new Gson().toJson(new EligibilityRequest(ProgramCode.CHEERS, null))));
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG, "Unable to create request body for eligibility.");
        }

        return builder.build();
    }

    @Override
    protected HttpLoaderResponseWrapper<ProgramEligibilityResponse> onProcessResponse(ProgramEligibilityResponse eligibilityResponse) {
        // An empty body is turned into an error instead of a successful response holding null.
        if (eligibilityResponse == null) {
            return new HttpLoaderResponseWrapper<ProgramEligibilityResponse>(CarnivalError.getInvalidResponseError("Response cannot be empty."));
        }

        return super.onProcessResponse(eligibilityResponse);
    }
}
