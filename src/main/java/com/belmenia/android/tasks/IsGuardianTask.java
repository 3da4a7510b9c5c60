package com.belmenia.android.tasks;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belmenia.android.network.CarnivalEndpoints;
import com.google.gson.JsonObject;

import io.pivotal.arca.threading.Identifier;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

/**
 * Checks a folio number and password against the server and broadcasts the answer locally as well
 * as returning it.
 */
public class IsGuardianTask extends CarnivalTask<Boolean> {
    public static final String ACTION_BROADCAST_RESPONSE = "action_broadcast_is_guardian_response";
    public static final String EXTRA_RESPONSE = "extra_is_guardian_response";

    private final String mGuardianFolio;
    private final String mGuardianPassword;

    public IsGuardianTask(String folio, String password) {
        this.mGuardianFolio = folio;
        this.mGuardianPassword = password;
    }

    @Override
    protected Class<Boolean> getConversionClass() {
        return Boolean.class;
    }

    /**
     * The answer is only broadcast, never stored.
     */
    @Override
    protected void putToDatabase(Boolean response, Context context) throws Exception {}

    @Override
    public Identifier<?> onCreateIdentifier() {
        // Every instance shares one identifier, whatever the credentials.
        return new Identifier<>(IsGuardianTask.class.getSimpleName());
    }

    @Override
    public Boolean onExecuteNetworking(Context context) throws Exception {
        Boolean response;
        try {
            HttpPost request = new HttpPost(CarnivalEndpoints.getIsGuardianEndpoint());

            JsonObject jsonObject = new JsonObject();
            // The folio number is sent under the key "username".
            jsonObject.addProperty(RequiredParams.FOLIO_NUMBER, mGuardianFolio);
            jsonObject.addProperty(RequiredParams.PASSWORD, mGuardianPassword);

            StringEntity entity = new StringEntity(jsonObject.toString());
            request.setEntity(entity);

            response = (Boolean) createPostRequest(request, context)
                    .withAuthorization()
                    .mimeTypeText()
                    .getTypedResponse();

        } catch (Exception e) {
            response = false;
        }

        Intent intent = new Intent(ACTION_BROADCAST_RESPONSE);
        // A null answer is broadcast as false, while the method still returns null.
        intent.putExtra(EXTRA_RESPONSE, response != null ? response : false);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        return response;
    }

    /**
     * Static class of required params for the post request
     */
    public static final class RequiredParams {
        public static final String FOLIO_NUMBER = "username";
        public static final String PASSWORD = "password";
    }
}
