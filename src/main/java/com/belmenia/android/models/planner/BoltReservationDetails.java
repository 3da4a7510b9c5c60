package com.belmenia.android.models.planner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the list of Bolt reservations sent under "BoltDetails"; the event_type column stores a
 * priority that defaults to 650.
 */
public class BoltReservationDetails extends PlannerEventDetails {

    @Expose
    @SerializedName("BoltDetails")
    private List<BoltReservation> boltReservations;

    @ColumnName("event_type")
    private int eventPriority = 650;

    public int getEventPriority() {
        return eventPriority;
    }

    public void setEventPriority(int eventPriority) {
        this.eventPriority = eventPriority;
    }

    /**
     * May return null when the JSON has no "BoltDetails".
     */
    public List<BoltReservation> getBoltReservations() {
        return boltReservations;
    }

    public void setBoltReservations(@NotNull List<BoltReservation> boltReservations) {
        this.boltReservations = boltReservations;
    }
}
