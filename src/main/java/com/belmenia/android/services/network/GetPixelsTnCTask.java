package com.belmenia.android.services.network;

import android.content.Context;

import com.belmenia.android.common.network.Request;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.pixels.PixelsTnCResponse;
import com.belmenia.android.network.CarnivalRequestBuilder;

import io.pivotal.arca.threading.Identifier;

/**
 * Fetches the pixels terms-and-conditions status and hands it to the preference manager.
 */
public class GetPixelsTnCTask extends BaseArcaTask<PixelsTnCResponse> {
    public static final String ENDPOINT = "/api/termsAndConditions";

    @Override
    protected Request<PixelsTnCResponse> getRequest() {
        CarnivalRequestBuilder request = CarnivalRequestBuilder.getGETRequestBuilder(PixelsTnCResponse.class);
        request.setRequestPath(ENDPOINT);
        request.setAuthHeader();
        return request.build();
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<>(GetPixelsTnCTask.class.getCanonicalName());
    }

    @Override
    public void onExecuteProcessing(Context context, PixelsTnCResponse result) throws Exception {
        // The result is passed through without a null check, so a null response reaches
        // updatePixelsTnCStatus as it is.
        CarnivalPreferenceManager.updatePixelsTnCStatus(result);
    }

}
