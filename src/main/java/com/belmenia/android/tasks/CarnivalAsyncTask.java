package com.belmenia.android.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.common.network.NetworkResponseTimer;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.services.TimeService;
import com.belmenia.android.utils.LogoutUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Base for AsyncTask-based network calls; every request gets the API version header, and status
 * codes are checked for an unauthorized session.
 */
public abstract class CarnivalAsyncTask<S, T, U> extends AsyncTask<S, T, U> {

    private static final String TAG = CarnivalAsyncTask.class.getSimpleName();

    protected HttpResponse executeAuthorizedRequest(HttpRequestBase request, Context context) throws IOException {

        // A missing session key gives "Bearer " with an empty token instead of failing here.
        String sessionKey = (String) CarnivalPreferenceManager.get("session_key", "");
        request.addHeader("Authorization", "Bearer " + sessionKey);

        HttpResponse response = executeRequest(request);
        if (response != null) {
            int statusCode = response.getStatusLine().getStatusCode();
            // The authorized path runs the unauthorized check again with the caller's context, on
            // top of the one inside executeRequest.
            LogoutUtil.showLogoutDialogIfUnauthorized(context, statusCode);
        }

        return response;
    }

    protected HttpResponse executeRequest(HttpRequestBase request) throws IOException {
        request.addHeader("App-Api-Version", "1");
        HttpResponse response = NetworkResponseTimer.execute( new DefaultHttpClient(), request);
        if (response != null) {
            // Every response passes its headers to TimeService so the stored ship time follows the
            // server.
            TimeService.updateShipTime(CarnivalApplication.getContext(), response.getAllHeaders());

            int statusCode = response.getStatusLine().getStatusCode();
            LogoutUtil.showLogoutDialogIfUnauthorized(CarnivalApplication.getContext(), statusCode);
        }

        return response;
    }

    protected HttpResponse executeAuthorizedRequestWithTimeout(HttpRequestBase request, Context context, int timeout) throws IOException {

        String sessionKey = (String) CarnivalPreferenceManager.get("session_key", "");
        request.addHeader("Authorization", "Bearer " + sessionKey);

        HttpResponse response = executeRequestWithTimeout(request, timeout);
        if (response != null) {
            int statusCode = response.getStatusLine().getStatusCode();
            LogoutUtil.showLogoutDialogIfUnauthorized(context, statusCode);
        }

        return response;
    }

    protected HttpResponse executeRequestWithTimeout(HttpRequestBase request, int timeout) throws IOException {
        request.addHeader("App-Api-Version", "1");
        HttpParams params = new BasicHttpParams();
        // The timeout is a socket read timeout in milliseconds; connecting is not bounded by it.
        HttpConnectionParams.setSoTimeout(params, timeout);
        DefaultHttpClient httpClient = new DefaultHttpClient(params);

        HttpResponse response = NetworkResponseTimer.execute( httpClient, request);

        if (response != null) {
            TimeService.updateShipTime(CarnivalApplication.getContext(), response.getAllHeaders());

            int statusCode = response.getStatusLine().getStatusCode();
            LogoutUtil.showLogoutDialogIfUnauthorized(CarnivalApplication.getContext(), statusCode);
        }

        return response;
    }

    /**
     * In preview mode "?preview=true" is appended, which assumes the endpoint has no query string
     * yet.
     */
    protected String createUri(String endpoint) {
        String uri;

        if (CarnivalPreferenceManager.isInPreviewMode()) {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("preview", "true"));
            uri = String.format("%s?%s", endpoint, URLEncodedUtils.format(params, "UTF-8"));
        } else {
            uri = endpoint;
        }

        return uri;
    }


}
