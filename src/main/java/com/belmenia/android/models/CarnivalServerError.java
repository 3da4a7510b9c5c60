/*
 * Gson maps the ship server's error body: message is the text for the guest and exceptionMessage
 * the server's exception detail. Either is null when its key is missing.
 */
package com.belmenia.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of the ship's server: a message for the guest and the server's exception text.
 */
public class CarnivalServerError {

    @SerializedName("Message")
    private String message;

    @SerializedName("ExceptionMessage")
    private String exceptionMessage;

    public String getMessage() {
        return message;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }
}
