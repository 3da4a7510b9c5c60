package com.belmenia.android.models.planner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.util.List;

/**
 * Wraps the favourite events from the "FavoriteEventsAttendances" JSON array; the list stays null
 * when that key is absent.
 */
public class FavoriteEventDetails extends PlannerEventDetails {
    @Expose
    @SerializedName("FavoriteEventsAttendances")
    private List<FavoriteEvent> favoriteEvents;

    /**
     * Defaults to 500 for every instance and is stored in the "event_type" column.
     */
    @ColumnName(value = "event_type")
    private int eventPriority = 500;

    public List<FavoriteEvent> getFavoriteEvents() {
        return favoriteEvents;
    }

    public void setFavoriteEvents(List<FavoriteEvent> favoriteEvents) {
        this.favoriteEvents = favoriteEvents;
    }
}
