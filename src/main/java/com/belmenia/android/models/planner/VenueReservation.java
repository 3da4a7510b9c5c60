package com.belmenia.android.models.planner;

import android.annotation.SuppressLint;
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

import org.jetbrains.annotations.NotNull;

/**
 * A venue reservation shown as a planner card, without attendees. It can be built from JSON or
 * from a database row.
 */
public class VenueReservation extends PlannerEvent {

    @Expose
    @ColumnName("id")
    @SerializedName("Id")
    private String id;

    @Expose
    @ColumnName("event_id")
    @SerializedName("EventId")
    private String eventId;

    @Expose
    @ColumnName("trigger_reminder")
    @SerializedName("TriggerReminder")
    private boolean triggerReminder;

    @ColumnName("reminder_minutes_time_offset")
    @Expose
    @SerializedName("ReminderMinutesTimeOffset")
    private int reminderMinuteOffset;

    @ColumnName("reminder_custom_text")
    @Expose
    @SerializedName("ReminderCustomText")
    private String reminderCustomText;

    @Expose
    @ColumnName("title")
    @SerializedName("Title")
    private String title;

    @Expose
    @ColumnName("start_time")
    @SerializedName("StartTime")
    private String startTime;

    @Expose
    @ColumnName("location_id")
    @SerializedName("LocationId")
    private String locationId;

    /**
     * These fields default to empty strings. The Cursor constructor can still overwrite them with
     * null when the column value is NULL.
     */
    @NonNull
    private String locationName = "";

    @NonNull
    private String locationText = "";

    @Expose
    @ColumnName("display_time")
    @SerializedName("DisplayTime")
    private String displayTime;

    @Expose
    @SerializedName("GuestInReservation")
    @ColumnName("guest_in_reservation")
    public String guestInReservation;

    @Expose
    @SerializedName("Attendees")
    private List<Attendee> attendees = new ArrayList<>();

    @NonNull
    private String header = "";
    /**
     * Starts as "". getColor gives the black fallback for both null and "".
     */
    @Nullable
    private String color = "";
    @NonNull
    private String iconUrl = "";

    public VenueReservation() {

    }

    /**
     * The id, reminder fields and attendees are not read from the row. Here the "event_id" column
     * fills eventId, not id. A column missing from the query gives index -1.
     */
    public VenueReservation(@NonNull Cursor cursor) {
        this();
        int columnIndex;

        columnIndex = cursor.getColumnIndex("display_time");
        this.displayTime = cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex("event_id");
        this.eventId = cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex("location_id");
        this.locationId = cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex("start_time");
        this.startTime = cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex("title");
        this.title = cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex("location_name");
        this.locationName = cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex("location_text");
        this.locationText = cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex("label_name");
        this.header = emptyIfNull(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndex("label_color");
        this.color = cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex("label_icon_url");
        this.iconUrl = emptyIfNull(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndex("guest_in_reservation");
        this.guestInReservation = cursor.getString(columnIndex);
    }

    /*
    SETTERS AND GETTERS
     */
    @NotNull
    public String getEventId() {
        return eventId;
    }

    public void setEventId(@NotNull String eventId) {
        this.eventId = eventId;
    }

    @NotNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NotNull String title) {
        this.title = title;
    }

    @NotNull
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(@NotNull String startTime) {
        this.startTime = startTime;
    }

    @NotNull
    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(@NotNull String locationId) {
        this.locationId = locationId;
    }

    @NotNull
    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(@NotNull String displayTime) {
        this.displayTime = displayTime;
    }

    @NotNull
    @Override
    public String getId() {
        return id;
    }

    @Override
    @NonNull
    public Type getType() {
        return Type.VenueReservation;
    }

    @Override
    @NonNull
    public String getCardSubheader() {
        return title;
    }

    @Override
    @NonNull
    public String getContentPrimary() {
        return StringUtils.formatLocationText(false, locationName, title, locationText);
    }

    /**
     * The result is always empty, so this override takes no part in formatting.
     */
    @Override
    @SuppressLint("DefaultLocale")
    @NonNull
    public String getContentSecondary() {
        return "";
    }

    /**
     * An empty label means no attendee section is shown for this card type.
     */
    @Override
    @NonNull
    public String getAttendeesLabel() {
        return "";
    }

    @Override
    @NonNull
    public String getPreCardHeader() {
        return displayTime;
    }

    /**
     * Always null, even though attendees can be set through JSON or setAttendees. Callers must
     * handle null here.
     */
    @Override
    @Nullable
    public List<Attendee> getAttendees() {
        return null;
    }

    /**
     * Deliberately ignores the attendee; this type keeps no attendee state.
     */
    @Override
    public void addAttendee(@NonNull Attendee attendee) {

    }

    /**
     * Always null, unlike SpecialtyDining, which returns a set.
     */
    @Override
    @Nullable
    public Set<String> getAttendeeIdSet() {
        return null;
    }

    @Override
    @NonNull
    public String getCardHeader() {
        return header;
    }

    @Override
    @NonNull
    public String getColor() {
        return "#" + (color == null || color.isEmpty() ? "000000" : color);
    }

    @Override
    @NonNull
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * The event is over as soon as ship time passes the start time, with no duration added. A
     * start time that cannot be parsed counts as not over.
     */
    @Override
    public boolean isEventOver() {
        try {
            return DateUtils.serverDateFormatToCalendar(startTime)
                    .before(EventBusUtils.getShipTime().getShipTimeCalendar());
        } catch (ParseException e) {
            return false;
        }
    }

    /*
    SETTERS AND GETTERS
     */
    public void setId(@NotNull String id) {
        this.id = id;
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

    public void setColor(@Nullable String color) {
        this.color = color;
    }

    public void setIconUrl(@NonNull String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setAttendees(List<Attendee> attendees) {
        this.attendees = attendees;
    }
}
