package com.belmenia.android.models.pixels;

import com.google.gson.annotations.SerializedName;

public class PostPixelsTnCRequest {

    @SerializedName(Fields.TERMS_ACCEPTED)
    private boolean mTermsAccepted;

    public PostPixelsTnCRequest(boolean termsAccepted) {
        this.mTermsAccepted = termsAccepted;
    }

    /**
     * Key under which Gson serialises the accepted flag.
     */
    public interface Fields {
        String TERMS_ACCEPTED = "termsAccepted";
    }
}
