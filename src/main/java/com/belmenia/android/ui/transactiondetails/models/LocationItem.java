package com.belmenia.android.ui.transactiondetails.models;

import com.belmenia.android.utils.DateUtils;

/**
 * The first row of a receipt, holding where and when the charge happened and its reference number.
 */
public class LocationItem extends TransactionListItem {

    private String location;
    private String receiptNumber;
    private String time;
    private String date;

    public LocationItem(String location, String receiptNumber, String time, String date) {
        this.location = location;
        this.receiptNumber = receiptNumber;
        this.time = time;
        this.date = date;

    }

    public String getLocation() {
        return location;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public String getTime() {
        return time;
    }

    public String getConvertedDate() {
        // Expects the stored date as "MM/dd/yyyy" and reformats it for display, e.g. "03/15/2024"
        // becomes "Friday, Mar 15".
        return DateUtils.convertDateStringToNewFormat(date, "MM/dd/yyyy", "EEEE, MMM d");
    }

    @Override
    public int getType() {
        return TransactionListItem.TYPE_LOCATION;
    }
}
