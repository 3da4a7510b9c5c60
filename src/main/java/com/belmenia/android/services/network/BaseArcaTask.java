package com.belmenia.android.services.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.common.network.Request;
import com.belmenia.android.exceptions.CarnivalException;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.CarnivalServerError;
import com.belmenia.android.services.TimeService;
import com.belmenia.android.utils.LogoutUtil;
import com.google.gson.Gson;

import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.Set;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

/**
 * Base for tasks that run one Request, reject unexpected status codes and keep the response
 * headers for later lookup.
 */
public abstract class BaseArcaTask<T> extends Task<T>{

    private Header[] responseHeaders;

    protected abstract Request<T> getRequest();

    protected void updateShipTime(Context context, Request.ResponseWrapper<T> rw){
        if(CarnivalPreferenceManager.isUserLoggedIn()){
            TimeService.updateShipTime(context, rw.getHeaders());
        }
    }

    /**
     * Only 200 and 204 count as success by default; subclasses can widen or narrow this set.
     */
    protected Set<Integer> getAcceptedResponseCodes() {
        Set<Integer> acceptedResponses = new HashSet<>();
        acceptedResponses.add(HttpStatus.SC_OK);
        acceptedResponses.add(HttpStatus.SC_NO_CONTENT);
        return acceptedResponses;
    }

    @Override
    public T onExecuteNetworking(Context context) throws Exception {
        Request.ResponseWrapper<T> responseWrapper = getRequest().execute();

        // The unauthorized check runs before the status check, so the logout dialog can still
        // appear when the next step throws.
        LogoutUtil.showLogoutDialogIfUnauthorized(context, responseWrapper.getHttpStatusCode());

        throwIfNotAcceptedResponse(responseWrapper);

        // Ship time and headers are only recorded for accepted responses, because the status check
        // throws first.
        updateShipTime(context, responseWrapper);

        initHeaders(responseWrapper);

        return handleInBackground(context, responseWrapper);
    }

    private void initHeaders(Request.ResponseWrapper<T> responseWrapper) {
        this.responseHeaders = responseWrapper.getHeaders();
    }

    private void throwIfNotAcceptedResponse(Request.ResponseWrapper<T> responseWrapper) throws CarnivalException {
        if (!getAcceptedResponseCodes().contains(responseWrapper.getHttpStatusCode())) {
            CarnivalServerError serverError;
            try {
                serverError = new Gson().fromJson(responseWrapper.getResponseBody(), CarnivalServerError.class);
            } catch (Exception ex) {
                serverError = null;
            }
            // When the body is not a parseable server error, the raw body becomes the exception
            // message instead.
            if (serverError == null) {
                throw new CarnivalException(responseWrapper.getHttpStatusCode(), responseWrapper.getResponseBody());
            }
            throw new CarnivalException(responseWrapper.getHttpStatusCode(), serverError.getMessage());
        }
    }


    public T handleInBackground(Context context, Request.ResponseWrapper<T> responseWrapper){
        return responseWrapper.getTypedResponse();
    }

    /**
     * Header names match case-insensitively; returns null before any response has been received or
     * when no header matches.
     */
    @Nullable
    public Header getResponseHeader(@NonNull String headerName){
        if(responseHeaders == null){
            return null;
        }

        for(Header header : responseHeaders){
            if(headerName.equalsIgnoreCase(header.getName())){
                return header;
            }
        }

        return null;

    }

}
