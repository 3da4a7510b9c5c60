package com.belmenia.android.models.programs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Eligibility result: per-guest status plus a grand total kept as the server's string.
 */
public class ProgramEligibilityResponse {

    @SerializedName(Fields.GUESTS)
    private List<Guest> mGuests;
    @SerializedName(Fields.GRAND_TOTAL)
    private String mGrandTotal;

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

    private static final class Fields {
        public static final String GUESTS = "Guests";
        public static final String GRAND_TOTAL = "GrandTotal";
    }
}
