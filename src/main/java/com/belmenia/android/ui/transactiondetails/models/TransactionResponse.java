package com.belmenia.android.ui.transactiondetails.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of the details list as read from JSON. Every field is a string and any of them may be
 * null when missing from the reply.
 */
public class TransactionResponse {

    @SerializedName("LineNumber")
    @Nullable
    @Expose
    private String lineNumber;

    @SerializedName("Quantity")
    @Nullable
    @Expose
    private String quantity;

    @SerializedName("ItemDescription")
    @Nullable
    @Expose
    private String itemDescription;

    @SerializedName("ItemCharge")
    @Nullable
    @Expose
    private String itemCharge;

    @Nullable
    public String getLineNumber() {
        return lineNumber;
    }

    @Nullable
    public String getQuantity() {
        return quantity;
    }

    @Nullable
    public String getItemDescription() {
        return itemDescription;
    }

    @Nullable
    public String getItemCharge() {
        return itemCharge;
    }
}
