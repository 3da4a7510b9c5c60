package com.belmenia.android.models.planner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * Wraps one AssignedDining; the event_type column stores its priority, which defaults to 400.
 */
public class AssignedDiningDetails extends PlannerEventDetails{

    @Expose
    @SerializedName("AssignedDining")
    private AssignedDining assignedDining;

    @ColumnName("event_type")
    private int eventPriority = 400;

    public AssignedDiningDetails(){}

    public AssignedDining getAssignedDining() {
        return assignedDining;
    }

    public void setAssignedDining(AssignedDining assignedDining) {
        this.assignedDining = assignedDining;
    }

    public int getEventPriority() {
        return eventPriority;
    }

    public void setEventPriority(int eventPriority) {
        this.eventPriority = eventPriority;
    }
}
