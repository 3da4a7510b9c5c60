package com.belmenia.android.models;

import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.util.List;

/**
 * Receipt total together with its line items. The total is a plain string and is not checked
 * against the sum of the lines.
 */
public class ReceiptDetailModel
{

    @ColumnName("total_charge")
    @SerializedName("TotalCharge")
    private String totalCharge;

    @SerializedName("Details")
    private List<ReceiptDetailItemModel> details;

    public String getTotalCharge()
    {
        return totalCharge;
    }

    public void setTotalCharge(String totalCharge)
    {
        this.totalCharge = totalCharge;
    }

    public List<ReceiptDetailItemModel> getDetails()
    {
        // May be null when the JSON has no "Details" entry, and the list is returned directly
        // rather than as a copy.
        return details;
    }

    public void setDetails(List<ReceiptDetailItemModel> details)
    {
        this.details = details;
    }


}
