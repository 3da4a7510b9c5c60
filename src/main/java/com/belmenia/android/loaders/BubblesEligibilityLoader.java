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
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

/**
 * Posts an eligibility request for the BUBBLES program. Which factory method is used decides the
 * folio list that is sent.
 */
public class BubblesEligibilityLoader extends AsyncHttpLoader<ProgramEligibilityResponse> {

    private static final String TAG = "BubblesEligibilityLoader";
    
    /******** Member variables **********/

    private List<String> mFolios;

    /******** Construction **********/

    private BubblesEligibilityLoader(Context context, List<String> folios) {
        super(context);
        mFolios = folios;
    }

    /**
     * The initial-load, user-selection and already-purchased factories build the same loader with
     * an empty folio list. They differ from one another only in name.
     */
    public static BubblesEligibilityLoader getInstanceForInitialLoad(Context context) {
        return new BubblesEligibilityLoader(context, new ArrayList<String>());
    }

    public static BubblesEligibilityLoader getInstanceForUserSelection(Context context) {
        return new BubblesEligibilityLoader(context, new ArrayList<String>());
    }

    public static BubblesEligibilityLoader getInstanceForAlreadyPurchased(Context context) {
        return new BubblesEligibilityLoader(context, new ArrayList<String>());
    }

    /**
     * The caller's list is kept by reference and is read when the request is built, so later
     * changes to it affect what is sent.
     */
    public static BubblesEligibilityLoader getInstanceForPurchaseReview(Context context, List<String> folios) {
        return new BubblesEligibilityLoader(context, folios);
    }

    /******** AsyncHttpLoader Abstract Methods **********/

    @Override
    protected Request<ProgramEligibilityResponse> getRequest() {
        CarnivalRequestBuilder builder = CarnivalRequestBuilder.getPOSTRequestBuilder(ProgramEligibilityResponse.class);

        builder.setRequestPath("/api/program/eligibility");

        builder.setAuthHeader();
        builder.setJsonMimeType();
        builder.setApiVersion();

        // If the body cannot be encoded, the error is only logged and the request is still built
        // and sent without an entity.
        try {
            builder.setEntity(new StringEntity(new Gson().toJson(new EligibilityRequest(ProgramCode.BUBBLES, mFolios))));
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG, "Unable to create request body for eligibility.");
        }

        return builder.build();
    }

    @Override
    protected HttpLoaderResponseWrapper<ProgramEligibilityResponse> onProcessResponse(ProgramEligibilityResponse eligibilityResponse) {
        // A null parsed body, such as one from a 204 response, is turned into an error so that
        // callers never receive a null success.
        if (eligibilityResponse == null) {
            return new HttpLoaderResponseWrapper<ProgramEligibilityResponse>(CarnivalError.getInvalidResponseError("Response cannot be empty."));
        }

        return super.onProcessResponse(eligibilityResponse);
    }
}
