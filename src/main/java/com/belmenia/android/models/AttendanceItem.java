/*
 * Gson reads an attendance entry: an event id and the contacts going to that event.
 */
package com.belmenia.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * Who attends an event: the event's id and the guests (contacts) going.
 */
public class AttendanceItem {

    @SerializedName("EventId")
    private String eventId;

    /**
     * Starts as an empty array, so a missing key gives zero attendees rather than null. An
     * explicit JSON null still sets null.
     */
    @SerializedName("Attendees")
    private ContactItem[] attendees = new ContactItem[0];

    public String getEventId() {
        return eventId;
    }

    public ContactItem[] getAttendees() {
        return attendees;
    }
}
