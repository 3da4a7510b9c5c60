package com.belmenia.android.models.planner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.util.List;

/**
 * Wraps spa reservations returned under the Reservations key.
 */
public class SpaReservationDetails extends PlannerEventDetails {

    @Expose
    @SerializedName("Reservations")
    private List<SpaReservation> spaReservations;

    /**
     * Priority 200, between shore excursions at 100 and attractions at 700.
     */
    @ColumnName("event_type")
    private int eventPriority = 200;

    public List<SpaReservation> getSpaReservations() {
        return spaReservations;
    }

    public void setSpaReservations(List<SpaReservation> spaReservations) {
        this.spaReservations = spaReservations;
    }

    public int getEventPriority() {
        return eventPriority;
    }

    public void setEventPriority(int eventPriority) {
        this.eventPriority = eventPriority;
    }
}
