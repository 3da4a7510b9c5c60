package com.belmenia.android.models.pixels;

import com.google.gson.annotations.SerializedName;

/**
 * Responded and Accepted are separate, so a guest can have responded while acceptance is unknown.
 */
public class PixelsTnCResponse {

    @SerializedName("Responded")
    private boolean mResponded;

    @SerializedName("Accepted")
    private Boolean mAccepted;

    public boolean hasResponded() {
        return mResponded;
    }

    public void setResponded(boolean responded) {
        this.mResponded = responded;
    }

    /**
     * Boxed: null means Accepted was missing from the JSON, so unboxing it straight to boolean
     * throws.
     */
    public Boolean hasAccepted() {
        return mAccepted;
    }

    public void setAccepted(Boolean accepted) {
        this.mAccepted = accepted;
    }
}
