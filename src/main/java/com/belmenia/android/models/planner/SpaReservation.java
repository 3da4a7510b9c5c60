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
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Planner event for a spa booking, built from JSON or from a cursor row with label and location
 * columns.
 */
public class SpaReservation extends PlannerEvent {

    @Expose
    @SerializedName("ServiceId")
    @ColumnName("service_id")
    private String serviceId = "";

    @Expose
    @SerializedName("Title")
    @ColumnName("title")
    private String title = "";

    @Expose
    @SerializedName("StartTime")
    @ColumnName("start_time")
    private String startTime = "";

    @Expose
    @SerializedName("LocationId")
    @ColumnName("location_id")
    private String locationId = "";

    @Expose
    @SerializedName("EndTime")
    @ColumnName("end_time")
    private String endTime = "";

    @Expose
    @SerializedName("DisplayTime")
    @ColumnName("display_time")
    private String displayTime = "";

    @Expose
    @SerializedName("TriggerReminder")
    @ColumnName("trigger_reminder")
    private boolean triggerReminder;

    @Expose
    @SerializedName("Attendees")
    private List<Attendee> attendees = new ArrayList<>();

    @NonNull
    private Set<String> attendeeIdSet = new HashSet<>();

    @NonNull
    private String header = "";

    @Nullable
    private String color;

    @NonNull
    private String iconUrl = "";

    /**
     * Boxed, so it stays null when the JSON has no such field.
     */
    @Expose
    @SerializedName("ReminderMinutesOffset")
    @ColumnName("reminder_minutes_offset")
    private Integer reminderMinutesTimeOffset;

    @Expose
    @SerializedName("ReminderText")
    @ColumnName("reminder_text")
    private String reminderCustomText;

    /**
     * Only the cursor constructor and the setters fill these two fields; JSON does not.
     */
    private String locationName;

    private String locationText;

    public SpaReservation() {}

    public SpaReservation(Cursor cursor) {
        // The service id is read from the event_id column rather than the service_id column named
        // on the field.
        this.serviceId = cursor.getString(cursor.getColumnIndex("event_id"));
        this.title = cursor.getString(cursor.getColumnIndex("title"));
        this.startTime = cursor.getString(cursor.getColumnIndex("start_time"));
        this.locationId = cursor.getString(cursor.getColumnIndex("location_id"));
        this.endTime = cursor.getString(cursor.getColumnIndex("end_time"));
        this.displayTime = cursor.getString(cursor.getColumnIndex("display_time"));

        // The column name here differs from the one on the field. getInt returns 0 for a NULL
        // value, so a missing offset reads as 0 minutes.
        this.reminderMinutesTimeOffset = cursor.getInt(cursor.getColumnIndex("reminder_minute_offset_event_type"));
        this.reminderCustomText = cursor.getString(cursor.getColumnIndex("reminder_text"));

        // Column names must match the projection; if a column is absent the index is -1 and
        // getString throws.
        this.locationName = cursor.getString(cursor.getColumnIndex("location_name"));
        this.locationText = cursor.getString(cursor.getColumnIndex("location_text"));

        this.header = emptyIfNull(cursor.getString(cursor.getColumnIndex("label_name")));
        this.color = cursor.getString(cursor.getColumnIndex("label_color"));
        this.iconUrl = emptyIfNull(cursor.getString(cursor.getColumnIndex("label_icon_url")));
    }

    @NonNull
    @Override
    public String getId() {
        return serviceId;
    }

    public void setId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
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

    /**
     * Returns 0 if the offset was never set, for example when the JSON lacked it, as the cursor
     * constructor does for a NULL column.
     */
    public int getReminderMinutesTimeOffset() {
        return reminderMinutesTimeOffset == null ? 0 : reminderMinutesTimeOffset;
    }

    public String getReminderCustomText() {
        return reminderCustomText;
    }

    public void setReminderCustomText(String reminderCustomText) {
        this.reminderCustomText = reminderCustomText;
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.SpaReservation;
    }

    @NonNull
    @Override
    public String getCardSubheader() {
        return title;
    }

    @NonNull
    @Override
    public String getContentPrimary() {
        // Builds the primary line from the location name, title and location text; the false flag
        // is passed as it stands.
        return StringUtils.formatLocationText(false, locationName, title, locationText);
    }

    @NonNull
    @Override
    public String getContentSecondary() {
        return "";
    }

    @NonNull
    @Override
    public String getPreCardHeader() {
        return displayTime;
    }

    @Nullable
    @Override
    public List<Attendee> getAttendees() {
        return attendees;
    }

    /**
     * Updates attendees and attendeeIdSet together; replacing one through its setter alone can
     * make them disagree.
     */
    @Override
    public void addAttendee(@NonNull Attendee attendee) {
        this.attendees.add(attendee);
        this.attendeeIdSet.add(attendee.getChatId());
    }

    /**
     * Marked nullable here, unlike the same getter in the other event classes, though the field
     * starts non-null.
     */
    @Nullable
    @Override
    public Set<String> getAttendeeIdSet() {
        return attendeeIdSet;
    }

    @NonNull
    @Override
    public String getAttendeesLabel() {
        return "Interested in going:";
    }

    @NonNull
    @Override
    public String getCardHeader() {
        return header;
    }

    /**
     * A null color falls back to "#000000"; a stored value gets only a "#" prefix.
     */
    @NonNull
    @Override
    public String getColor() {
        return "#" + (color == null ? "000000" : color);
    }

    @NonNull
    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public boolean isEventOver() {
        boolean result = false;
        try {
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

    public void setReminderMinutesTimeOffset(Integer reminderMinutesTimeOffset) {
        this.reminderMinutesTimeOffset = reminderMinutesTimeOffset;
    }

    public boolean isTriggerReminder() {
        return triggerReminder;
    }

    public void setTriggerReminder(boolean triggerReminder) {
        this.triggerReminder = triggerReminder;
    }

    public void setAttendees(List<Attendee> attendees) {
        this.attendees = attendees;
    }

    public void setAttendeeIdSet(@NonNull Set<String> attendeeIdSet) {
        this.attendeeIdSet = attendeeIdSet;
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
}
