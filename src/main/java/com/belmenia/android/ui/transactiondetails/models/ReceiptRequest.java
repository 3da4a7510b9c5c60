/*
 * JSON body with four string fields, serialized by Gson under the names in @SerializedName. It has
 * setters only and is filled by the caller before the call. A field left unset stays null, and
 * Gson leaves null fields out by default.
 */
package com.belmenia.android.ui.transactiondetails.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the transaction details call: whose receipts are asked for.
 */
public class ReceiptRequest {

    @SerializedName("FolioNumber")
    private String folioNumber;

    @SerializedName("VoyageNumber")
    private String voyageNumber;

    @SerializedName("BookingNumber")
    private String bookingNumber;

    @SerializedName("PaxSeqNumber")
    private String paxSeqNumber;

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public void setVoyageNumber(String voyageNumber) {
        this.voyageNumber = voyageNumber;
    }

    public void setBookingNumber(String bookingNumber) {
        this.bookingNumber = bookingNumber;
    }

    public void setPaxSeqNumber(String paxSeqNumber) {
        this.paxSeqNumber = paxSeqNumber;
    }
}
