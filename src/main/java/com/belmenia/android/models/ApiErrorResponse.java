/*
 * Gson fills the message from the "Message" key of an error body. It is null when that key is
 * missing.
 */
package com.belmenia.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of the hub API: the message to show.
 */
public class ApiErrorResponse {

    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }
}
