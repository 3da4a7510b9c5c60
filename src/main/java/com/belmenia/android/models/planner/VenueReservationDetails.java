package com.belmenia.android.models.planner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Wrapper for the "VenueReservations" list in a planner details response.
 */
public class VenueReservationDetails extends PlannerEventDetails {

    @Expose
    @SerializedName("VenueReservations")
    private List<VenueReservation> venueReservations;

    /**
     * Stored in the "event_type" column. It defaults to 450, compared with 300 for specialty
     * dining.
     */
    @ColumnName("event_type")
    private int eventPriority = 450;

    public int getEventPriority() {
        return eventPriority;
    }

    public void setEventPriority(int eventPriority) {
        this.eventPriority = eventPriority;
    }

    public List<VenueReservation> getVenueReservations() {
        return venueReservations;
    }

    public void setVenueReservations(@NotNull List<VenueReservation> venueReservations) {
        this.venueReservations = venueReservations;
    }
}
