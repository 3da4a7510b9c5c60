package com.belmenia.android.services.network;

import android.content.Context;
import android.text.TextUtils;

import com.belmenia.android.common.network.Request;
import com.belmenia.android.models.ChatPurchaseResult;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.google.gson.JsonObject;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.service.Task;
import io.pivotal.arca.threading.Identifier;

import org.apache.http.entity.StringEntity;

/**
 * Posts a chat purchase and reports the HTTP status to listeners through EventBus.
 */
public class PostChatPurchaseTask extends Task<Integer> {

    private static final String ENDPOINT = "/api/purchase/chat";

    private static final String BODY_USERNAME = "username";
    private static final String BODY_PASSWORD = "password";

    private String mFolioNumber;
    private String mPassword;

    public PostChatPurchaseTask() {
        // With no credentials, the request is sent without a body.
        this(null, null);
    }

    public PostChatPurchaseTask(String folioNumber, String password) {
        mFolioNumber = folioNumber;
        mPassword = password;
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<String>(PostChatPurchaseTask.class.getCanonicalName());
    }

    @Override
    public Integer onExecuteNetworking(Context context) throws Exception {
        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getPOSTRequestBuilder(Object.class);
        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setAuthHeader();

        // The body is added only when both the folio number and the password are non-empty.
        if (!TextUtils.isEmpty(mFolioNumber) && !TextUtils.isEmpty(mPassword)) {
            JsonObject json = new JsonObject();
            json.addProperty(BODY_USERNAME, mFolioNumber);
            json.addProperty(BODY_PASSWORD, mPassword);

            requestBuilder.setEntity(new StringEntity(json.toString()));
        }

        Request<Object> request = requestBuilder.build();
        Request.ResponseWrapper<Object> response = request.execute();
        // Only the status code is kept. The response body is discarded.
        return response.getHttpStatusCode();
    }

    @Override
    public void onExecuteProcessing(Context context, Integer statusCode) throws Exception {
        ChatPurchaseResult result = new ChatPurchaseResult(statusCode);
        // Delivered through the default bus, so subscribers receive it on the posting thread
        // unless they choose another mode.
        EventBus.getDefault().post(result);
    }
}
