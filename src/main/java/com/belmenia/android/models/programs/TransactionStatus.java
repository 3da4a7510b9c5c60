/*
 * Gson reads the code and message of a purchase result. A missing Code leaves 0, which is not the
 * success code 6000.
 */
package com.belmenia.android.models.programs;

import com.google.gson.annotations.SerializedName;

/**
 * Outcome of a program purchase transaction: its code (6000 = success) and message.
 */
public class TransactionStatus {

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
