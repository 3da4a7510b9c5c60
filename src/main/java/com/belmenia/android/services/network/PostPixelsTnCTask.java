package com.belmenia.android.services.network;

import android.content.Context;

import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.pixels.PostPixelsTnCRequest;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.google.gson.Gson;

import io.pivotal.arca.service.Task;
import io.pivotal.arca.threading.Identifier;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

/**
 * Task for accepting/rejecting TnC.
 */
public class PostPixelsTnCTask extends Task<Integer>
{
    private static final String TAG = "PostPixelsTnCTask";

    public static final String ENDPOINT = "/api/termsAndConditions";

    private final boolean mTermsAccepted;

    public PostPixelsTnCTask(boolean termsAccepted)
    {
        mTermsAccepted = termsAccepted;
    }

    @Override
    public Identifier<?> onCreateIdentifier()
    {
        // Every instance shares this identifier, whether it carries an acceptance or a rejection.
        return new Identifier<>(PostPixelsTnCTask.class.getCanonicalName());
    }

    @Override
    public Integer onExecuteNetworking(Context context) throws Exception
    {
        CarnivalRequestBuilder<Integer> requestBuilder = CarnivalRequestBuilder.getPOSTRequestBuilder(Integer.class);

        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setAuthHeader();
        requestBuilder.setJsonMimeType();

        // If the body cannot be encoded, the error is only logged and the POST still goes out with
        // no body.
        try
        {
            StringEntity body = new StringEntity(new Gson().toJson(new PostPixelsTnCRequest(mTermsAccepted)));
            requestBuilder.setEntity(body);
        }
        catch (UnsupportedEncodingException exception)
        {
            Logger.e(TAG, "Unable to create request body for POST termsAndConditions");
        }

        return requestBuilder.build().execute().getHttpStatusCode();
    }

    /**
     * Both flags are stored whatever status code came back, so a failed request still counts as
     * answered.
     */
    @Override
    public void onExecuteProcessing(Context context, Integer result) throws Exception
    {
        CarnivalPreferenceManager.put("pixels_tnc_has_responded", true);
        CarnivalPreferenceManager.put("pixels_tnc_has_accepted", mTermsAccepted);
    }
}
