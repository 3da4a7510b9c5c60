package com.belmenia.android.models.planner;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Planner card for a Bolt reservation, filled from JSON through Gson or from a Cursor row.
 */
public class BoltReservation extends PlannerEvent {

    @Expose
    @SerializedName("DisplayTime")
    @ColumnName("display_time")
    private String displayTime;

    @Expose
    @SerializedName("EventId")
    @ColumnName("event_id")
    private String eventId;

    @Expose
    @SerializedName("LocationId")
    @ColumnName("location_id")
    private String locationId;

    /**
     * Filled by Gson when present, but getAttendees always returns null and addAttendee does
     * nothing, so cards never show these attendees.
     */
    @Expose
    @SerializedName("Attendees")
    private List<Attendee> attendees = new ArrayList<>();

    @Expose
    @SerializedName("Title")
    @ColumnName("title")
    private String title;

    /**
     * Public and set directly in the Cursor constructor rather than through a setter.
     */
    @Expose
    @SerializedName("GuestInReservation")
    @ColumnName("guest_in_reservation")
    public String guestInReservation;

    /**
     * Backs getId; the Cursor constructor never reads it, so rows built from the database keep it
     * null.
     */
    @Expose
    @SerializedName("Id")
    @ColumnName("id")
    private String id;

    @Expose
    @SerializedName("StartTime")
    @ColumnName("start_time")
    private String startTime;

    /**
     * An int here, so a missing JSON value becomes 0, not null.
     */
    @ColumnName("reminder_minutes_time_offset")
    @Expose
    @SerializedName("ReminderMinutesTimeOffset")
    private int reminderMinuteOffset;

    @ColumnName("reminder_custom_text")
    @Expose
    @SerializedName("ReminderCustomText")
    private String reminderCustomText;

    @ColumnName("trigger_reminder")
    @Expose
    @SerializedName("TriggerReminder")
    private boolean triggerReminder;

    @NonNull
    private String locationName = "";
    @NonNull
    private String locationText = "";
    @NonNull
    private String header = "";

    @Nullable
    private String color = "";
    @NonNull
    private String iconUrl = "";

    public BoltReservation(){}

    /**
     * Column names must match the stored table; label_name, label_color and label_icon_url map to
     * header, color and iconUrl. The reminder fields and the id are not read.
     */
    public BoltReservation(@NonNull Cursor cursor){
        this();

        setDisplayTime(cursor.getString(cursor.getColumnIndex("display_time")));
        setEventId(cursor.getString(cursor.getColumnIndex("event_id")));
        setLocationId(cursor.getString(cursor.getColumnIndex("location_id")));
        setStartTime(cursor.getString(cursor.getColumnIndex("start_time")));
        setTitle(cursor.getString(cursor.getColumnIndex("title")));
        setLocationName(cursor.getString(cursor.getColumnIndex("location_name")));
        setLocationText(cursor.getString(cursor.getColumnIndex("location_text")));
        setHeader(emptyIfNull(cursor.getString(cursor.getColumnIndex("label_name"))));
        setColor(cursor.getString(cursor.getColumnIndex("label_color")));
        setIconUrl(emptyIfNull(cursor.getString(cursor.getColumnIndex("label_icon_url"))));
        guestInReservation = cursor.getString(cursor.getColumnIndex("guest_in_reservation"));
    }

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.BoltReservation;
    }

    @NonNull
    @Override
    public String getCardSubheader() {
        return title;
    }

    @NonNull
    @Override
    public String getContentSecondary() {
        return "";
    }

    @NonNull
    @Override
    public String getContentPrimary() {
        // Always passes false, so the name-only layout that AssignedDining can use never applies
        // here.
        return StringUtils.formatLocationText(false, locationName, title, locationText);
    }

    @NonNull
    @Override
    public String getPreCardHeader() {
        return displayTime;
    }

    @Nullable
    @Override
    public List<Attendee> getAttendees() {
        return null;
    }

    public void setAttendees(List<Attendee> attendees){
        this.attendees = attendees;
    }

    /**
     * Uses the start time rather than an end time, so the reservation counts as over once it
     * starts; an unparseable time counts as not over.
     */
    @Override
    public boolean isEventOver() {
        try {
            return DateUtils.serverDateFormatToCalendar(startTime).before(EventBusUtils.getShipTime().getShipTimeCalendar());
        } catch (ParseException e) {
            return false;
        }
    }

    @NonNull
    @Override
    public String getAttendeesLabel() {
        return "";
    }

    @NonNull
    @Override
    public String getCardHeader() {
        return header;
    }

    @NonNull
    @Override
    public String getColor() {
        // A null or empty color falls back to "#000000"; stored colors are expected without the
        // "#".
        return "#" + ((color == null || color.isEmpty()) ? "000000" : color);
    }

    @Nullable
    @Override
    public Set<String> getAttendeeIdSet() {
        return null;
    }

    public void setColor(@Nullable String color) {
        this.color = color;
    }

    @NonNull
    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(@NonNull String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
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

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public int getReminderMinuteOffset() {
        return reminderMinuteOffset;
    }

    public void setReminderMinuteOffset(int reminderMinuteOffset) {
        this.reminderMinuteOffset = reminderMinuteOffset;
    }

    public boolean isTriggerReminder() {
        return triggerReminder;
    }

    public void setTriggerReminder(boolean triggerReminder) {
        this.triggerReminder = triggerReminder;
    }

    public String getReminderCustomText() {
        return reminderCustomText;
    }

    public void setReminderCustomText(String reminderCustomText) {
        this.reminderCustomText = reminderCustomText;
    }

    @NonNull
    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(@NonNull String locationName) {
        this.locationName = locationName;
    }

    @NonNull
    public String getLocationText() {
        return locationText;
    }

    public void setLocationText(@NonNull String locationText) {
        this.locationText = locationText;
    }

    @NonNull
    public String getHeader() {
        return header;
    }

    public void setHeader(@NonNull String header) {
        this.header = header;
    }

    @Override
    public void addAttendee(@NonNull Attendee attendee) {
        //Do nothing
    }
}
