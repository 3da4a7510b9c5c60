/*
 * Gson reads the three arrays of the celebrations response. The card and takeover element types go
 * through their own @JsonAdapter deserializers, which flatten their nested objects.
 */
package com.belmenia.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the celebrations call: the guest's offers, the offer cards and the celebration takeovers.
 */
public class CelebrationItem {

    /**
     * Each array starts empty, so a missing key gives zero items instead of null. An explicit JSON
     * null still overrides this.
     */
    @SerializedName("Offers")
    private OfferItem[] offers = new OfferItem[0];

    @SerializedName("OfferCards")
    private CelebrationSegmentOfferItem[] offerCards = new CelebrationSegmentOfferItem[0];

    @SerializedName("CelebrationTakeovers")
    private CelebrationSegmentTypeItem[] celebrationTakeoverItems = new CelebrationSegmentTypeItem[0];

    public OfferItem[] getOffers() {
        return offers;
    }

    public CelebrationSegmentOfferItem[] getOfferCards() {
        return offerCards;
    }

    public CelebrationSegmentTypeItem[] getCelebrationTakeoverItems() {
        return celebrationTakeoverItems;
    }
}
