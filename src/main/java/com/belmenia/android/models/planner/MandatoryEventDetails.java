package com.belmenia.android.models.planner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.util.List;

/**
 * The group of required events in a planner response. It adds a priority stored in the
 * "event_type" column to the shared label and reminder fields.
 */
public class MandatoryEventDetails extends PlannerEventDetails {

    @Expose
    @SerializedName("MandatoryEvents")
    private List<MandatoryEvent> mandatoryEvents;

    @ColumnName("event_type")
    private int eventPriority;

    /**
     * New groups start with priority 600 unless a setter or the stored row changes it.
     */
    public MandatoryEventDetails() {
        eventPriority = 600;
    }

    public List<MandatoryEvent> getMandatoryEvents() {
        return mandatoryEvents;
    }

    public void setMandatoryEvents(List<MandatoryEvent> mandatoryEvents) {
        this.mandatoryEvents = mandatoryEvents;
    }

    public int getEventPriority() {
        return eventPriority;
    }

    public void setEventPriority(int eventPriority) {
        this.eventPriority = eventPriority;
    }
}
