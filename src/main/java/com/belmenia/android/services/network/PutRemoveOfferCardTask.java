package com.belmenia.android.services.network;

import android.content.Context;
import android.text.TextUtils;

import com.belmenia.android.network.CarnivalRequestBuilder;
import com.google.gson.JsonObject;

import io.pivotal.arca.service.Task;
import io.pivotal.arca.threading.Identifier;

import org.apache.http.entity.StringEntity;

/**
 * <p/>
 * Task for removing a targeted offer card
 */
public class PutRemoveOfferCardTask extends Task<Integer> {

    private static final String ENDPOINT = "/api/targetedoffers/removeoffercard";

    /**
     * This key string is the exact JSON field name written into the request body.
     */
    private static final String TARGETED_OFFER_GUEST_ID = "TargetedOfferGuestId";

    private String mTargetedOfferGuestId;

    public PutRemoveOfferCardTask() {
        this(null);
    }

    public PutRemoveOfferCardTask(String targetedOfferGuestId) {
        mTargetedOfferGuestId = targetedOfferGuestId;
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        // One identifier covers every offer card, whatever guest id it holds.
        return new Identifier<>(PutRemoveOfferCardTask.class.getCanonicalName());
    }

    @Override
    public Integer onExecuteNetworking(Context context) throws Exception {

        CarnivalRequestBuilder<Object> carnivalRequestBuilder =
                CarnivalRequestBuilder.getPUTRequestBuilder(Object.class);

        carnivalRequestBuilder.setRequestPath(ENDPOINT);
        carnivalRequestBuilder.setAuthHeader();

        // A null or empty guest id sends the PUT with no body; only a non-empty id goes in the
        // JSON.
        if (!TextUtils.isEmpty(mTargetedOfferGuestId)) {
            JsonObject body = new JsonObject();
            body.addProperty(TARGETED_OFFER_GUEST_ID, mTargetedOfferGuestId);
            StringEntity jsonBody = new StringEntity(body.toString());
            carnivalRequestBuilder.setEntity(jsonBody);
        }

        // Only the status code is returned.
        return carnivalRequestBuilder.build().execute().getHttpStatusCode();
    }

    @Override
    public void onExecuteProcessing(Context arg0, Integer arg1) throws Exception {
    }
}
