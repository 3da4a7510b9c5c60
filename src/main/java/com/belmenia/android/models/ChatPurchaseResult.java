/*
 * Wraps a status code; isSuccess accepts any 2xx.
 */
package com.belmenia.android.models;

/**
 * Outcome of a chat purchase, posted on the event bus: the HTTP status of the purchase call.
 */
public class ChatPurchaseResult {

    private final int statusCode;

    public ChatPurchaseResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        // For example, 204 succeeds, while 199 and 300 do not.
        return statusCode >= 200 && statusCode < 300;
    }
}
