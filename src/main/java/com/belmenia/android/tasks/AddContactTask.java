package com.belmenia.android.tasks;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.common.utils.StringUtils;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.models.CarnivalServerError;
import com.belmenia.android.network.CarnivalEndpoints;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * Sends a contact invitation as a PUT and returns the status code with a message for the user.
 */
public class AddContactTask extends CarnivalAsyncTask<String, Void, AddContactTask.AddContactResponse> {

    public class AddContactResponse {
        public int statusCode;
        public String message;
    }

    private static final String TAG = AddContactTask.class.getSimpleName();
    private static final String FAILURE = "Network error. Check your connection.";
    private static final String SUCCESS = "Contact invitation has been sent!";

    @Override
    protected AddContactResponse doInBackground(String... args) {
        // chat id of the user to add as a contact
        String contactChatId = args[0];
        // Reads args[0] without a length check, so calling with no arguments throws.
        String url = createUri(String.format(CarnivalEndpoints.getAddContactEndpoint(), contactChatId));
        HttpRequestBase request = new HttpPut(url);


        AddContactResponse result = new AddContactResponse ();

        try {

            HttpResponse response = executeAuthorizedRequest(request, CarnivalApplication.getContext());
            if (response == null) {
                // -1 marks that no HTTP exchange happened, keeping it apart from any real status
                // code.
                result.statusCode = -1;
                result.message = FAILURE;
                return result;
            }

            int statusCode = response.getStatusLine().getStatusCode();
            result.statusCode = statusCode;


            ShieldedExceptions.Log.d("AddContactTask","middleware returned with status " + statusCode);

            boolean isSuccess = (statusCode == HttpStatus.SC_NO_CONTENT);

            if (!isSuccess) {
                //get and parse error if failure
                String json = StringUtils.convertInputStreamToString(response.getEntity().getContent());
                try {
                    CarnivalServerError error = new Gson().fromJson(json, CarnivalServerError.class);
                    // A parsed server error returns early, so its message replaces the success
                    // text.
                    result.message = error != null ? error.getExceptionMessage() : FAILURE;
                    return result;
                }catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    ShieldedExceptions.Log.e(TAG, json);
                    result.message = FAILURE;
                    return result;
                }

            }

            // Reached only on 204, which reports the success message.
            result.message = SUCCESS;
            return result;

        } catch (IOException e) {
            e.printStackTrace();
            // An IOException is reported like a missing response, with -1 and the network error
            // text.
            result.statusCode = -1;
            result.message = FAILURE;
            return result;
        }


    }


}
