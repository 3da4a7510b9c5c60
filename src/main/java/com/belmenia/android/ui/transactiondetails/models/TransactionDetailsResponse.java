package com.belmenia.android.ui.transactiondetails.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of the transaction details reply. Either field may be absent from the JSON, in which case
 * it is null.
 */
public class TransactionDetailsResponse {

    @SerializedName("TotalCharge")
    @Expose
    @Nullable
    private String totalCharge;

    @SerializedName("Details")
    @Nullable
    private ArrayList<TransactionResponse> details;

    @Nullable
    public String getTotalCharge() {
        return totalCharge;
    }


    @Nullable
    public ArrayList<TransactionResponse> getDetails() {
        return details;
    }
}
