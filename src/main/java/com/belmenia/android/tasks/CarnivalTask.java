package com.belmenia.android.tasks;

import android.content.Context;
import android.text.TextUtils;

import com.belmenia.android.common.network.HttpDeleteWithBody;
import com.belmenia.android.common.network.NetworkResponseTimer;
import com.belmenia.android.common.utils.StringUtils;
import com.belmenia.android.debug.Debug;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.exceptions.CarnivalException;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.CarnivalServerError;
import com.belmenia.android.services.TimeService;
import com.belmenia.android.utils.LogoutUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.pivotal.arca.service.Task;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * Base for arca tasks; builds requests through RequestCreator, turns responses into T, and stores
 * non-null results through putToDatabase.
 */
public abstract class CarnivalTask<T> extends Task<T> {

    private static final String TAG = CarnivalTask.class.getSimpleName();

    protected RequestCreator createPostRequest(HttpPost request, Context context) {
        return new RequestCreator(request, context);
    }

    protected RequestCreator createDeleteRequest(HttpDeleteWithBody request, Context context) {
        return new RequestCreator(request, context);
    }

    protected RequestCreator createPutRequest(HttpPut request, Context context) {
        return new RequestCreator(request, context);
    }

    protected RequestCreator createGetRequest(String uri, Context context) {
        return new RequestCreator(uri, context);
    }

    private HttpResponse executeRequest(HttpRequestBase request, Context context) throws IOException
    {
        HttpClient httpClient = new DefaultHttpClient();
        HttpResponse response = NetworkResponseTimer.execute( httpClient, request);
        if (response != null) {
            TimeService.updateShipTime(context, response.getAllHeaders());
            int statusCode = response.getStatusLine().getStatusCode();
            LogoutUtil.showLogoutDialogIfUnauthorized(context, statusCode);
        }

        return response;
    }

    private T getTypedResponse(HttpRequestBase request, Context context) throws IOException, CarnivalException {

        if (Debug.isInMockDataMode()) {
            // Mock data mode returns sample data and skips the network entirely.
            return Debug.getSampleReponse(getConversionClass());
        }
        else {
            return convertResponseToObject(executeRequest(request, context),context);
        }

    }

    protected T convertResponseToObject(HttpResponse response, Context context) throws CarnivalException {

        // A null response yields null, which onExecuteProcessing logs instead of storing.
        if (response == null)
            return null;
        String json = null;
        int statusCode = response.getStatusLine().getStatusCode();

        try {
            HttpEntity entity = response.getEntity();
            InputStream stream = entity.getContent();

            if (stream != null) {
                json = StringUtils.convertInputStreamToString(stream);
            }

            // Any 2xx, or a code a subclass adds to getAcceptedStatusCodes, takes the success
            // path; an empty success body gives null.
            if (statusCode >= 200 && statusCode < 300 || getAcceptedStatusCodes().contains(statusCode)) {
                if (json == null) {
                    return null;
                }
            } else {
                try {
                    CarnivalServerError error = new Gson().fromJson(json, CarnivalServerError.class);
                    // Every non-accepted code throws; the server message is used when the body
                    // parses, and the raw body otherwise.
                    throw new CarnivalException(statusCode, error.getMessage());
                } catch (CarnivalException ce) {
                    throw ce;
                } catch (Exception e) {
                    throw new CarnivalException(statusCode, json);
                }
            }

        } catch (IOException e) {
            // When reading the body fails, json stays null and parsing continues below.
            e.printStackTrace();
        }


        T item = null;

        try {
            // Even a success body is checked first as a server error; a non-empty message turns it
            // into an exception with no status code.
            CarnivalServerError serverError = new Gson().fromJson(json, CarnivalServerError.class);
            if (serverError != null && !TextUtils.isEmpty(serverError.getMessage())) {
                throw new CarnivalException(serverError.getMessage());
            } else {
                item = getItem(response, json, statusCode);
            }
        } catch (JsonSyntaxException jse) {
            item = getItem(response, json, statusCode);
        }

        return item;
    }


    /**
     * Converts the body to T; if that fails, a parsable server error gives its message, and
     * otherwise the raw body is thrown with the status.
     */
    private T getItem(HttpResponse response, String json, int statusCode) throws CarnivalException {
        try {
            T item = convertResultToType(response, json);
            return item;
        } catch (JsonSyntaxException e) {
            CarnivalServerError carnivalServerError = null;
            try {
                carnivalServerError = new Gson().fromJson(json, CarnivalServerError.class);
                throw new CarnivalException(statusCode,carnivalServerError.getMessage());
            } catch (JsonSyntaxException jsonException) {
                ShieldedExceptions.Log.e(TAG, "Network exception, Not a carnival error: " + json);
                throw new CarnivalException(statusCode,json);
            }
        }
    }

    protected T convertResultToType(HttpResponse response, String json) {

        T item = new Gson().fromJson(json, getConversionClass());

        return item;
    }

    /**
     * Returns a new set on each call, so subclasses can add codes to it without affecting others.
     */
    protected Set<Integer> getAcceptedStatusCodes() {
        return new HashSet<Integer>();
    }

    protected abstract Class<T> getConversionClass();
    protected abstract void putToDatabase(T item, Context context) throws Exception;


    @Override
    public void onExecuteProcessing(Context context, T item) throws Exception {
        if (item != null) {
            putToDatabase(item, context);
        } else {
            ShieldedExceptions.Log.ce(TAG, "Network task returned null response.",
                    "Type: " + getConversionClass().getSimpleName());
        }
    }


    /**
     * Fluent builder: headers are added right away, while query parameters are collected and
     * attached only in getTypedResponse.
     */
    protected class RequestCreator {

        private final HttpRequestBase request;
        private final Context context;

        private final List<NameValuePair> httpParams = new ArrayList<NameValuePair>();

        protected RequestCreator(HttpRequestBase request, Context context) {
            this.request = request;
            this.context = context;

            // Every request starts with API version 1; calling withAPIVersion again adds a second
            // header.
            withAPIVersion(1);
        }

        protected RequestCreator(String url, Context context) {
            this(new HttpGet(url), context);
        }

        protected RequestCreator withAPIVersion(int version) {
            request.addHeader("App-Api-Version", String.valueOf(version));

            return this;
        }

        protected RequestCreator withAuthorization() {
            // Unlike the async base, there is no default here, so a missing key can end up in the
            // header as "null".
            String sessionKey = (String) CarnivalPreferenceManager.get("session_key");
            request.addHeader("Authorization", "Bearer " + sessionKey);

            return this;
        }

        protected RequestCreator mimeTypeText() {
            request.addHeader("Accept", "application/json");
            request.addHeader("Content-Type", "application/json");
            return this;
        }

        protected RequestCreator withVoyageId() throws Exception {
            try {
                String voyageId = (String) CarnivalPreferenceManager.get("voyage_id", "");
                BasicNameValuePair param =new BasicNameValuePair(RequiredParams.VOYAGE_ID, voyageId);
                httpParams.add(param);

                return this;
            } catch (NullPointerException e) {
                throw new IllegalAccessException("Can't add queries to a Put, Post or Delete request");
            }
        }

        protected RequestCreator withDate(String date) throws Exception {
            try {
                BasicNameValuePair param =new BasicNameValuePair(RequiredParams.DATE, date);
                httpParams.add(param);
                return this;
            } catch (NullPointerException e) {
                throw new IllegalAccessException("Can't add queries to a Put, Post or Delete request");
            }
        }

        protected RequestCreator withTarget(String target) throws Exception {
            try {
                BasicNameValuePair param =new BasicNameValuePair(RequiredParams.TARGET, target);
                httpParams.add(param);
                return this;
            } catch (NullPointerException e) {
                throw new IllegalAccessException("Can't add queries to a Put, Post or Delete request");
            }
        }

        protected T getTypedResponse() throws IOException, CarnivalException, URISyntaxException {
            if (CarnivalPreferenceManager.isInPreviewMode()) {
                httpParams.add(new BasicNameValuePair("preview", "true"));
            }

            // Parameters are added with "?", so the request URI must not already have a query;
            // calling this twice appends the preview flag again.
            if (httpParams.size() > 0) {
                String uriString = String.format("%s?%s", request.getURI().toString(), URLEncodedUtils.format(httpParams, "UTF-8"));
                URI newURI = new URI(uriString);
                request.setURI(newURI);
            }

            return CarnivalTask.this.getTypedResponse(request, context);
        }

        private class RequiredParams {
            public static final String VOYAGE_ID = "voyageid";
            public static final String DATE = "date";
            public static final String TARGET = "target";
        }
    }

}
