package com.belmenia.android.models.planner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.util.List;

/**
 * Wraps purchased attractions returned under the PurchasedAttractions key.
 */
public class SkyZoneDetails extends PlannerEventDetails {

    @Expose
    @SerializedName("PurchasedAttractions")
    private List<PurchasedAttractions> purchasedAttractions;

    /**
     * Priority 700 is written to the event_type column shared by the other details classes.
     */
    @ColumnName("event_type")
    private int eventPriority = 700;

    public List<PurchasedAttractions> getPurchasedAttractions() {
        return purchasedAttractions;
    }

    public void setPurchasedAttractions(List<PurchasedAttractions> purchasedAttractions) {
        this.purchasedAttractions = purchasedAttractions;
    }

    public int getEventPriority() {
        return eventPriority;
    }

    public void setEventPriority(int eventPriority) {
        this.eventPriority = eventPriority;
    }
}
