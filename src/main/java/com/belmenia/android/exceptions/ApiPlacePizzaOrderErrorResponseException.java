package com.belmenia.android.exceptions;

import android.text.TextUtils;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.models.ApiErrorResponse;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.io.Reader;

/**
 * Carries a user-facing message for a failed pizza order, defaulting to a localized string.
 */
public class ApiPlacePizzaOrderErrorResponseException extends Throwable {

    /**
     * Only responses with this HTTP status have their error body read for a server message.
     */
    private static final int ALLOWED_ERROR_CODE = 465;

    private String customMessage;

    public ApiPlacePizzaOrderErrorResponseException() {
        // Needs the application context, so it cannot be built before the application is set up.
        super(CarnivalApplication.getContext().getString(R.string.pizza_order_default_api_error));
        customMessage = getMessage();
    }

    public ApiPlacePizzaOrderErrorResponseException(final HttpException throwable) {
        // Sets the default message first, so any mapping failure leaves it in place.
        this();
        mapException(throwable);
    }

    /**
     * Any parse error, null body or missing message keeps the default message.
     */
    private void mapException(final HttpException throwable) {

        try {
            if (throwable.code() == ALLOWED_ERROR_CODE) {

                final Reader charStream = throwable.response().errorBody().charStream();

                final Gson gson = new Gson();
                final ApiErrorResponse errorResponse = gson.fromJson(charStream, ApiErrorResponse.class);

                // An empty or null server message does not replace the default.
                if (!TextUtils.isEmpty(errorResponse.getMessage())) {
                    customMessage = errorResponse.getMessage();

                }
            }

        } catch (final Exception ignored) {
            // keep the default message
        }
    }

    public String getCustomMessage() {
        return customMessage;
    }
}
