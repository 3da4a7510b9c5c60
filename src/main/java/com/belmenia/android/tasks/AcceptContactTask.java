package com.belmenia.android.tasks;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.common.utils.StringUtils;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.network.CarnivalEndpoints;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * Sends a PUT to accept or a DELETE to decline a contact request, and yields true only when the
 * server answers 204.
 */
public class AcceptContactTask extends CarnivalAsyncTask<String, Void, Boolean> {
    private static final String TAG = AcceptContactTask.class.getSimpleName();

    @Override
    protected Boolean doInBackground(String... args) {
        // Expects exactly two arguments, the friend's user name and "true" or "false"; any other
        // count returns false without a request.
        if (args.length != 2) return Boolean.FALSE;

        String friendUserName = args[0];
        // Any value other than a case-insensitive "true" counts as a decline, so it is sent as a
        // DELETE.
        boolean doAccept = Boolean.parseBoolean(args[1]);

        String url = createUri(String.format(CarnivalEndpoints.getAcceptContactEndpoint(), friendUserName));

        try {

            HttpRequestBase request;
            if (doAccept) {
                request = new HttpPut(url);
            } else {
                request = new HttpDelete(url);
            }

            HttpResponse response = executeAuthorizedRequest(request, CarnivalApplication.getContext());
            if (response == null) return Boolean.FALSE;

            // Only 204 counts as success; a 200 with a body is treated as a failure and its body
            // is logged.
            boolean isSuccess = (response.getStatusLine().getStatusCode() == HttpStatus.SC_NO_CONTENT);

            if (!isSuccess) {
                //log the error body on failure
                String json = StringUtils.convertInputStreamToString(response.getEntity().getContent());
                ShieldedExceptions.Log.e(TAG, json);
            }

            return isSuccess;

        } catch (IOException e) {
            e.printStackTrace();
        }

         // Reached only after an IOException, which is reported as a plain failure.
         return Boolean.FALSE;

    }


}
