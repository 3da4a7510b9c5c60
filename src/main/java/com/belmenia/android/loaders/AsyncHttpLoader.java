package com.belmenia.android.loaders;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.belmenia.android.common.network.NetworkException;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.exceptions.CarnivalError;
import com.belmenia.android.utils.LogoutUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * Asynchronous loader, handles all the network requests
 * 
 */
public abstract class AsyncHttpLoader<NETWORK_RESPONSE> extends AsyncTaskLoader<HttpLoaderResponseWrapper<NETWORK_RESPONSE>> {

    public AsyncHttpLoader(final Context context) {
        super(context);
    }

    /* )|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)
     * 
     *    Background I/O
     * 
     * 
     * )|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)|)| */

    @Override
    public HttpLoaderResponseWrapper<NETWORK_RESPONSE> loadInBackground() {
        // A request ends in exactly one of four results: network error, HTTP status error, parse
        // error or a processed response. Each result goes through an overridable hook.
        Request.ResponseWrapper<NETWORK_RESPONSE> responseWrapper;

        // Making a Request.
        try {
            responseWrapper = this.getRequest().execute();
        } catch (NetworkException networkException) {
            return this.onProcessNetworkError(CarnivalError.getNetworkError(networkException));
        }

        // Validate HTTP Status code.
        CarnivalError validationError = this.validateHttpStatusCode(responseWrapper.getHttpStatusCode());

        // The status check runs before parsing, so the body of a rejected response is never turned
        // into a typed object.
        if (validationError != null) return this.onProcessHttpError(validationError);

        // Parsing response
        NETWORK_RESPONSE response;
        // Any exception from typed parsing is reported as a single invalid-response error, and the
        // cause is dropped.
        try {
            response = responseWrapper.getTypedResponse();
        } catch (Exception e) {
            return this.onProcessParseError(CarnivalError.getInvalidResponseError("Wrong JSON Object type."));
        }

        return this.onProcessResponse(response);
    }

    /**
     * A new set is built on each call, so a subclass can override this to accept other codes. Any
     * code not in the set, including other 2xx codes such as 201, is treated as an error.
     */
    protected Set<Integer> getAcceptedResponseCodes() {
        Set<Integer> acceptedResponseCodes = new HashSet<>();
        acceptedResponseCodes.add(200);
        acceptedResponseCodes.add(204);
        return acceptedResponseCodes;
    }

    /**
     * The logout dialog check runs for every status before acceptance is decided. This side effect
     * happens even when the code is accepted.
     */
    protected CarnivalError validateHttpStatusCode(int httpStatusCode) {
        //if the request was unauthorized, show the logout dialog
        LogoutUtil.showLogoutDialogIfUnauthorized(getContext(), httpStatusCode);

        if (!this.getAcceptedResponseCodes().contains(httpStatusCode)) return CarnivalError.getHttpStatusError(httpStatusCode);
        return null;
    }

    protected abstract Request<NETWORK_RESPONSE> getRequest();

    protected HttpLoaderResponseWrapper<NETWORK_RESPONSE> onProcessNetworkError(CarnivalError error) {
        return new HttpLoaderResponseWrapper<NETWORK_RESPONSE>(error);
    }

    protected HttpLoaderResponseWrapper<NETWORK_RESPONSE> onProcessHttpError(CarnivalError error) {
        return new HttpLoaderResponseWrapper<NETWORK_RESPONSE>(error);
    }

    protected HttpLoaderResponseWrapper<NETWORK_RESPONSE> onProcessParseError(CarnivalError error) {
        return new HttpLoaderResponseWrapper<NETWORK_RESPONSE>(error);
    }

    protected HttpLoaderResponseWrapper<NETWORK_RESPONSE> onProcessResponse(NETWORK_RESPONSE responseObject) {
        return new HttpLoaderResponseWrapper<NETWORK_RESPONSE>(responseObject);
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        // This forces a fresh load on every start, so a cached result is never delivered alone.
        this.forceLoad();
    }
}
