package com.belmenia.android.models.programs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Purchase result: guests, their grand total and the transaction outcome.
 */
public class ProgramPurchaseResponse {

    @SerializedName(Fields.GUESTS)
    private List<Guest> mGuests;
    @SerializedName(Fields.GRAND_TOTAL)
    private String mGrandTotal;
    /**
     * TransactionStatus is mapped by Gson from the "TransactionStatus" key.
     */
    @SerializedName(Fields.TRANSACTION_STATUS)
    private TransactionStatus mTransactionStatus;

    public List<Guest> getGuests() {
        return mGuests;
    }

    public void setGuests(List<Guest> guests) {
        mGuests = guests;
    }

    public String getGrandTotal() {
        return mGrandTotal;
    }

    public void setGrandTotal(String grandTotal) {
        mGrandTotal = grandTotal;
    }

    public TransactionStatus getTransactionStatus() {
        return mTransactionStatus;
    }

    public void setTransactionStatus(TransactionStatus transactionStatus) {
        mTransactionStatus = transactionStatus;
    }

    private static final class Fields {
        public static final String GUESTS = "Guests";
        public static final String GRAND_TOTAL = "GrandTotal";
        public static final String TRANSACTION_STATUS = "TransactionStatus";
    }
}
