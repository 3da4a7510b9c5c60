package com.belmenia.android.models;

import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * One receipt line as received from JSON. Every value, including quantity and charge, is kept as a
 * string with no parsing.
 */
public class ReceiptDetailItemModel
{
    @ColumnName("line_number")
    @SerializedName("LineNumber")
    private String mLineNumber;

    @ColumnName("quantity")
    @SerializedName("Quantity")
    private String mQuantity;

    @ColumnName("description")
    @SerializedName("ItemDescription")
    private String mItemDescription;

    @ColumnName("item_charge")
    @SerializedName("ItemCharge")
    private String mItemCharge;

    /**
     * The getter and setter names carry the field's "m" prefix, so any code that looks members up
     * by name must use these exact names.
     */
    public String getmLineNumber()
    {
        return mLineNumber;
    }

    public void setmLineNumber(String mLineNumber)
    {
        this.mLineNumber = mLineNumber;
    }

    public String getmQuantity()
    {
        return mQuantity;
    }

    public void setmQuantity(String mQuantity)
    {
        this.mQuantity = mQuantity;
    }

    public String getmItemDescription()
    {
        return mItemDescription;
    }

    public void setmItemDescription(String mItemDescription)
    {
        this.mItemDescription = mItemDescription;
    }

    public String getmItemCharge()
    {
        return mItemCharge;
    }

    public void setmItemCharge(String mItemCharge)
    {
        this.mItemCharge = mItemCharge;
    }
}
