package com.belmenia.android.models.planner;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * Planner details block for a targeted-marketing offer; its priority value sits in the same
 * event_type column as the other details classes.
 */
public class PlannerTargetedMarketingDetails extends PlannerEventDetails {

    @Expose
    @SerializedName("Offer")
    @Nullable
    private PlannerOffer offer;

    /**
     * Default 800, against 100 for shore excursions, 200 for spa and 700 for attractions.
     */
    @ColumnName("event_type")
    private int eventPriority = 800;

    @Nullable
    public PlannerOffer getOffer() {
        return offer;
    }

    public void setOffer(@Nullable PlannerOffer offer) {
        this.offer = offer;
    }

    public int getEventPriority() {
        return eventPriority;
    }

    public void setEventPriority(int eventPriority) {
        this.eventPriority = eventPriority;
    }
}
