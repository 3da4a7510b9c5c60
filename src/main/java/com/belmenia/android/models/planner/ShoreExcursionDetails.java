package com.belmenia.android.models.planner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.util.List;

/**
 * Wraps the list of shore excursions returned under the ShoreExcursions key.
 */
public class ShoreExcursionDetails extends PlannerEventDetails {

    @Expose
    @SerializedName("ShoreExcursions")
    private List<ShoreExcursion> shoreExcursions;

    /**
     * Priority 100 is the lowest of the details defaults, below spa at 200.
     */
    @ColumnName("event_type")
    private int eventPriority = 100;

    public List<ShoreExcursion> getShoreExcursions() {
        return shoreExcursions;
    }

    public void setShoreExcursions(List<ShoreExcursion> shoreExcursions) {
        this.shoreExcursions = shoreExcursions;
    }

    public int getEventPriority() {
        return eventPriority;
    }

    public void setEventPriority(int eventPriority) {
        this.eventPriority = eventPriority;
    }
}
