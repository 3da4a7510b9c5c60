package com.belmenia.android.models.planner;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.PlannerUtils;
import com.belmenia.android.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Planner card for an event the guest marked as a favourite, built either from Gson JSON or from a
 * database cursor row.
 */
public class FavoriteEvent extends PlannerEvent {
    private static final String IS_FAVOURITED_VALUE_TRUE = "1";

    @Expose
    @SerializedName("EventId")
    @ColumnName(value = "event_id")
    private String eventId = "";

    @Expose
    @SerializedName("Title")
    @ColumnName(value = "title")
    private String title = "";

    @Expose
    @SerializedName("StartTime")
    @ColumnName(value = "start_time")
    private String startTime = "";

    @Expose
    @SerializedName("LocationId")
    @ColumnName(value = "location_id")
    private String locationId = "";

    @Expose
    @SerializedName("EndTime")
    @ColumnName(value = "end_time")
    private String endTime = "";

    @Expose
    @SerializedName("DisplayTime")
    @ColumnName(value = "display_time")
    private String displayTime = "";

    @Expose
    @SerializedName("ReminderMinutesTimeOffset")
    private int reminderMinutesTimeOffset;

    @Expose
    @SerializedName("ReminderCustomText")
    private Object reminderCustomText;

    @Expose
    @SerializedName("Attendees")
    private List<Attendee> attendees = new ArrayList<>();

    @NonNull
    private PlannerUtils plannerUtils = new PlannerUtils();

    private String locationName;
    private String locationText;
    private boolean useLocationOnly;
    private boolean isFavorited;
    @NonNull
    private String header = "";
    @Nullable
    private String color;
    @NonNull
    private String iconUrl = "";
    @NonNull
    private Set<String> attendeeIdSet = new HashSet<>();

    public FavoriteEvent() {
    }

    /**
     * Every column listed here must be present in the cursor; getColumnIndex returns -1 for a
     * missing name and the read then fails.
     */
    public FavoriteEvent(@NonNull Cursor cursor) {
        this.eventId = cursor.getString(cursor.getColumnIndex("event_id"));
        this.title = cursor.getString(cursor.getColumnIndex("title"));
        this.startTime = cursor.getString(cursor.getColumnIndex("start_time"));
        this.locationId = cursor.getString(cursor.getColumnIndex("location_id"));
        this.endTime = cursor.getString(cursor.getColumnIndex("end_time"));
        this.displayTime = cursor.getString(cursor.getColumnIndex("display_time"));
        // The reminder offset comes from the "reminder_minute_offset_event_type" column, not a
        // column named after the field, and getInt yields 0 when that value is null.
        this.reminderMinutesTimeOffset = cursor.getInt(cursor.getColumnIndex(
                "reminder_minute_offset_event_type"));
        this.reminderCustomText = cursor.getString(cursor.getColumnIndex("reminder_text"));
        this.locationName = cursor.getString(cursor.getColumnIndex("location_name"));
        this.locationText = cursor.getString(cursor.getColumnIndex("location_text"));
        this.useLocationOnly = cursor.getInt(cursor.getColumnIndex("use_location_name_only")) == 1;
        String value = cursor.getString(cursor.getColumnIndex("is_favourited"));
        // A null flag counts as favourited, so rows with no "is_favourited" value show as
        // favourites; only the exact string "1" counts otherwise, and "0", "true" or "" all mean
        // not favourited.
        this.isFavorited = value == null || value.equals(IS_FAVOURITED_VALUE_TRUE);
        // The label columns may be null in the row; header and iconUrl then get empty strings, as
        // the field defaults do, to keep their @NonNull contract.
        this.header = emptyIfNull(cursor.getString(cursor.getColumnIndex("label_name")));
        this.color = cursor.getString(cursor.getColumnIndex("label_color"));
        this.iconUrl = emptyIfNull(cursor.getString(cursor.getColumnIndex("label_icon_url")));
    }

    @NonNull
    @Override
    public String getId() {
        return eventId;
    }

    public void setId(@NonNull String id) {
        this.eventId = id;
    }

    @NonNull
    @Override
    public String getCardSubheader() {
        return title;
    }

    @NonNull
    @Override
    public String getContentPrimary() {
        // Which of location name, title and location text is shown is left to useLocationOnly.
        return StringUtils.formatLocationText(useLocationOnly, locationName, title, locationText);
    }

    @NonNull
    @Override
    public String getContentSecondary() {
        return "";
    }

    @NonNull
    @Override
    public String getAttendeesLabel() {
        return "Interested in going:";
    }

    @NonNull
    @Override
    public String getPreCardHeader() {
        return displayTime;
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

    public int getReminderMinutesTimeOffset() {
        return reminderMinutesTimeOffset;
    }

    public void setReminderMinutesTimeOffset(int reminderMinutesTimeOffset) {
        this.reminderMinutesTimeOffset = reminderMinutesTimeOffset;
    }

    public Object getReminderCustomText() {
        return reminderCustomText;
    }

    public void setReminderCustomText(Object reminderCustomText) {
        this.reminderCustomText = reminderCustomText;
    }

    @Nullable
    @Override
    public List<Attendee> getAttendees() {
        return attendees;
    }

    public boolean isFavorited() {
        return isFavorited;
    }

    public void setIsFavorited(boolean isFavorited) {
        this.isFavorited = isFavorited;
    }

    @Override
    @NonNull
    public Type getType() {
        return Type.Planner;
    }

    @NonNull
    @Override
    public String getCardHeader() {
        return header;
    }

    @NonNull
    @Override
    public String getColor() {
        // A null color falls back to black, so a stored "FF0000" becomes "#FF0000" and a missing
        // one "#000000"; stored values are expected without a leading '#'.
        return "#" + (color == null ? "000000" : color);
    }

    @NonNull
    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public void addAttendee(@NonNull Attendee attendee) {
        // Keeps attendees and attendeeIdSet in step; adding an attendee twice duplicates the list
        // entry but leaves a single id in the set.
        this.attendees.add(attendee);
        attendeeIdSet.add(attendee.getChatId());
    }

    @Nullable
    @Override
    public Set<String> getAttendeeIdSet() {
        return attendeeIdSet;
    }

    @Override
    public boolean isEventOver() {
        try {
            // An end time that fails to parse makes the event count as not over, so it stays
            // visible rather than dropping out.
            return DateUtils.serverDateFormatToCalendar(endTime)
                    .before(EventBusUtils.getShipTime().getShipTimeCalendar());
        } catch (ParseException e) {
            return false;
        }

    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Replaces only the list; attendeeIdSet is not rebuilt, so both setters are needed to keep the
     * two in step.
     */
    public void setAttendees(List<Attendee> attendees) {
        this.attendees = attendees;
    }

    @NonNull
    public PlannerUtils getPlannerUtils() {
        return plannerUtils;
    }

    public void setPlannerUtils(@NonNull PlannerUtils plannerUtils) {
        this.plannerUtils = plannerUtils;
    }

    public boolean isUseLocationOnly() {
        return useLocationOnly;
    }

    public void setUseLocationOnly(boolean useLocationOnly) {
        this.useLocationOnly = useLocationOnly;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationText() {
        return locationText;
    }

    public void setLocationText(String locationText) {
        this.locationText = locationText;
    }

    public void setFavorited(boolean favorited) {
        isFavorited = favorited;
    }

    @NonNull
    public String getHeader() {
        return header;
    }

    public void setHeader(@NonNull String header) {
        this.header = header;
    }

    public void setColor(@Nullable String color) {
        this.color = color;
    }

    public void setIconUrl(@NonNull String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setAttendeeIdSet(@NonNull Set<String> attendeeIdSet) {
        this.attendeeIdSet = attendeeIdSet;
    }

    public static String getIsFavouritedValueTrue() {
        return IS_FAVOURITED_VALUE_TRUE;
    }
}
