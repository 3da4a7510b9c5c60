package com.belmenia.android.tasks;

import android.content.Context;
import android.text.TextUtils;

import com.belmenia.android.exceptions.CarnivalException;
import com.belmenia.android.network.CarnivalEndpoints;
import com.google.gson.JsonObject;

import io.pivotal.arca.threading.Identifier;

import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

/**
 * Posts a chat purchase and returns the HTTP status code instead of a parsed body.
 */
public class ChatPurchaseTask extends CarnivalTask<Integer> {

    private String mFolioNumber;
    private String mPassword;

    public static final class Params {
        /**
         * The folio number is sent under the "username" key that the endpoint expects.
         */
        public static final String FOLIO_NUMBER = "username";
        public static final String PASSWORD = "password";
    }

    public ChatPurchaseTask() {
        this(null, null);
    }

    public ChatPurchaseTask(String folioNumber, String password) {
        mFolioNumber = folioNumber;
        mPassword = password;
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<>("ChatPurchase");
    }

    @Override
    public Integer onExecuteNetworking(Context context) throws Exception {
        HttpPost request = new HttpPost(CarnivalEndpoints.getPurchaseChatEndpoint());
        // Folio credentials are sent only when both values are non-empty; otherwise the POST has
        // no body and no JSON headers.
        boolean hasFolioInfo = !TextUtils.isEmpty(mFolioNumber) && !TextUtils.isEmpty(mPassword);

        if (hasFolioInfo) {
            JsonObject json = new JsonObject();
            json.addProperty(Params.FOLIO_NUMBER, mFolioNumber);
            json.addProperty(Params.PASSWORD, mPassword);

            String jsonString = json.toString();
            HttpEntity entity = new StringEntity(jsonString);
            request.setEntity(entity);
        }

        RequestCreator creator = createPostRequest(request, context);

        if (hasFolioInfo) {
            creator = creator.mimeTypeText();
        }

        return creator.withAuthorization().getTypedResponse();
    }

    @Override
    protected Integer convertResultToType(HttpResponse response, String json) {
        // The status code is the result, so the body content is not used for success.
        return response.getStatusLine().getStatusCode();
    }

    @Override
    protected Class<Integer> getConversionClass() {
        return Integer.class;
    }

    @Override
    protected void putToDatabase(Integer statusCode, Context context) throws Exception {

    }

    @Override
    public void onExecuteProcessing(Context context, Integer item) throws Exception {
        // A null item, such as a response with an empty body, throws here because this override
        // skips the base null check.
        int statusCode = item.intValue();
        if (statusCode == 200 || statusCode == 400) {
            //All is well
        } else {
            //Some other status code
            throw new CarnivalException(item.intValue(), "Unknown status code on purchase chat: " + item);
        }
    }

    @Override
    protected Set<Integer> getAcceptedStatusCodes() {
        Set<Integer> statusCodes = super.getAcceptedStatusCodes();
        // 400 is accepted so it is not thrown as an error; together with 200 it is treated as a
        // handled outcome.
        statusCodes.add(HttpStatus.SC_BAD_REQUEST);
        statusCodes.add(HttpStatus.SC_OK);
        return statusCodes;
    }
}
