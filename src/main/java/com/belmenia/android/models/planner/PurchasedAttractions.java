package com.belmenia.android.models.planner;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Planner event for a purchased attraction, built either from JSON or from a cursor row.
 */
public class PurchasedAttractions extends PlannerEvent
{
    @Expose
    @SerializedName("EventId")
    @ColumnName("event_id")
    private String eventId = "";

    @Expose
    @SerializedName("AttractionTitle")
    @ColumnName("Feature_Title")
    private String title = "";

    @Expose
    @SerializedName("StartTime")
    @ColumnName("start_time")
    private String startTime  = "";

    @Expose
    @SerializedName("LocationId")
    @ColumnName("location_id")
    private String locationId = "";

    /**
     * Maps to the display_time column, the same column the cursor constructor reads.
     */
    @Expose
    @SerializedName("DisplayTime")
    @ColumnName("display_time")
    private String displayTime = "";

    @Expose
    @SerializedName("EndTime")
    @ColumnName("end_time")
    private String endTime = "";

    @Expose
    @SerializedName("DateTime")
    @ColumnName("Date_Time")
    private String dateTime = "";

    @Expose
    @SerializedName("EventGroupingId")
    @ColumnName("event_grouping_id")
    private String eventGroupingId = "";

    @Expose
    @SerializedName("LocationName")
    @ColumnName("Location_Name")
    private String locationName = "";

    @Expose
    @SerializedName("Attendees")
    private List<Attendee> attendees = new ArrayList<>();

    @NonNull
    private Set<String> attendeeIdSet = new HashSet<>();

    public PurchasedAttractions() {}

    /**
     * Reads only some columns: dateTime and attendees keep their defaults, and any column read
     * here may leave its field null even though the field starts as an empty string.
     */
    public PurchasedAttractions(@NonNull Cursor cursor) {
        this.eventId = cursor.getString(cursor.getColumnIndex("event_id"));
        this.eventGroupingId = cursor.getString(cursor.getColumnIndex("event_grouping_id"));
        // The column read here is "title", while the annotation on the field names Feature_Title.
        this.title = cursor.getString(cursor.getColumnIndex("title"));
        this.startTime = cursor.getString(cursor.getColumnIndex("start_time"));
        this.locationId = cursor.getString(cursor.getColumnIndex("location_id"));
        this.endTime = cursor.getString(cursor.getColumnIndex("end_time"));
        // Column names must match the query projection exactly; a missing column gives index -1
        // and getString then throws.
        this.locationName = cursor.getString(cursor.getColumnIndex("location_name"));
        this.displayTime = cursor.getString(cursor.getColumnIndex("display_time"));
    }

    @Override
    @NonNull
    public String getId() {
        return eventId;
    }

    public void setId(@NonNull String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventGroupingId() {
        return eventGroupingId;
    }

    public void setEventGroupingId(@NonNull String eventGroupingId) {
        this.eventGroupingId = eventGroupingId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    @Override
    @NonNull
    public Type getType() {
        return Type.PurchasedAttractions;
    }

    @Override
    @Nullable
    public List<Attendee> getAttendees() {
        return attendees;
    }

    /**
     * Keeps attendees and attendeeIdSet in step, so replacing either list through its setter alone
     * can make them disagree.
     */
    @Override
    public void addAttendee(@NonNull Attendee attendee) {
        this.attendees.add(attendee);
        this.attendeeIdSet.add(attendee.getChatId());
    }

    @Override
    public Set<String> getAttendeeIdSet() {
        return attendeeIdSet;
    }

    @Override
    public boolean isEventOver() {
        boolean result = false;
        try {
            // Throws on a null endTime if the cursor supplied none, since only ParseException is
            // caught.
            Calendar eventTime = DateUtils.serverDateFormatToCalendar(this.endTime);
            Calendar currentShipTime = EventBusUtils.getShipTime().getShipTimeCalendar();

            if (eventTime.before(currentShipTime)) {
                result = true;
            }
        }catch (ParseException e) {
            // an unparseable end time counts as not over
        }
        return result;
    }

    public void setAttendees(List<Attendee> attendees) {
        this.attendees = attendees;
    }

    public void setAttendeeIdSet(@NonNull Set<String> attendeeIdSet) {
        this.attendeeIdSet = attendeeIdSet;
    }

    @Override
    @NonNull
    public String getCardSubheader() {
        return "";
    }

    @Override
    @NonNull
    public String getContentPrimary() {
        return "";
    }

    @Override
    @NonNull
    public String getContentSecondary() {
        return "";
    }

    @Override
    @NonNull
    public String getPreCardHeader() {
        return "";
    }

    /**
     * Declared non-null but returns null, so callers of this and the three getters below must
     * check for null themselves.
     */
    @Override
    @NonNull
    public String getAttendeesLabel() {
        return null;
    }

    @Override
    @NonNull
    public String getCardHeader() {
        return null;
    }

    @Override
    @NonNull
    public String getColor() {
        return null;
    }

    @Override
    @NonNull
    public String getIconUrl() {
        return null;
    }
}
