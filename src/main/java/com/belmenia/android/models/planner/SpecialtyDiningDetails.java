package com.belmenia.android.models.planner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.util.List;

/**
 * Wrapper for the "SpecialtyDinings" list in a planner details response.
 */
public class SpecialtyDiningDetails extends PlannerEventDetails {

    @Expose
    @SerializedName("SpecialtyDinings")
    private List<SpecialtyDining> specialtyDinings;

    /**
     * Stored in the "event_type" column. It defaults to 300, compared with 450 for venue
     * reservations.
     */
    @ColumnName("event_type")
    private int eventPriority = 300;

    public List<SpecialtyDining> getSpecialtyDinings() {
        return specialtyDinings;
    }

    public void setSpecialtyDinings(List<SpecialtyDining> specialtyDinings) {
        this.specialtyDinings = specialtyDinings;
    }

    public int getEventPriority() {
        return eventPriority;
    }

    public void setEventPriority(int eventPriority) {
        this.eventPriority = eventPriority;
    }
}
