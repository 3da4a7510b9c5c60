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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Planner card for an invitation; unlike FavoriteEvent its id is the guest detail id, not the
 * event id.
 */
public class Invitation extends PlannerEvent {
    @Expose
    @SerializedName(value = "DailyOfferGuestDetailId")
    @ColumnName(value = "invitation_guest_detail_id")
    private String invitationGuestDetailId = "";

    @Expose
    @SerializedName(value = "EventId")
    @ColumnName(value = "event_id")
    private String eventId = "";

    @Expose
    @SerializedName(value = "Title")
    @ColumnName(value = "title")
    private String title = "";

    @Expose
    @SerializedName(value = "StartTime")
    @ColumnName(value = "start_time")
    private String startTime = "";

    @Expose
    @SerializedName(value = "LocationId")
    @ColumnName(value = "location_id")
    private String locationId = "";

    @Expose
    @SerializedName(value = "EndTime")
    @ColumnName(value = "end_time")
    private String endTime = "";

    @Expose
    @SerializedName(value = "DisplayTime")
    @ColumnName(value = "display_time")
    private String displayTime = "";

    @Expose
    @SerializedName(value = "ReminderMinutesOffset")
    @ColumnName(value = "reminder_minutes_time_offset")
    private Integer reminderMinutesTimeOffset;

    @Expose
    @SerializedName("TriggerReminder")
    @ColumnName(value = "trigger_reminder")
    private boolean triggerReminder;

    @Expose
    @SerializedName(value = "ReminderCustomText")
    @ColumnName(value = "reminder_custom_text")
    private String reminderCustomText;

    @Expose
    @SerializedName("Attendees")
    private List<Attendee> attendees = new ArrayList<>();

    private String locationName;
    private String locationText;
    @NonNull
    private String header = "";
    @Nullable
    private String color;
    @NonNull
    private String iconUrl = "";
    @NonNull
    private Set<String> attendeeIdSet = new HashSet<>();

    public Invitation() {
    }

    /**
     * triggerReminder is not read from the cursor and stays false for objects built here.
     */
    public Invitation(Cursor cursor) {
        // The cursor column is "daily_offer_guest_detail_id" while the annotation names
        // "invitation_guest_detail_id"; this constructor reads only the former.
        this.invitationGuestDetailId = cursor.getString(cursor.getColumnIndex("daily_offer_guest_detail_id"));
        this.eventId = cursor.getString(cursor.getColumnIndex("event_id"));
        this.title = cursor.getString(cursor.getColumnIndex("title"));
        this.startTime = cursor.getString(cursor.getColumnIndex("start_time"));
        this.locationId = cursor.getString(cursor.getColumnIndex("location_id"));
        this.endTime = cursor.getString(cursor.getColumnIndex("end_time"));
        this.displayTime = cursor.getString(cursor.getColumnIndex("display_time"));
        // The Integer field is filled from getInt, so a null column becomes 0 here, while a
        // Gson-built object with no "ReminderMinutesOffset" keeps null.
        this.reminderMinutesTimeOffset = cursor.getInt(cursor.getColumnIndex(
                "reminder_minute_offset_event_type"));
        this.reminderCustomText = cursor.getString(cursor.getColumnIndex("reminder_text"));
        this.locationName = cursor.getString(cursor.getColumnIndex("location_name"));
        this.locationText = cursor.getString(cursor.getColumnIndex("location_text"));
        // Null label columns give empty strings, keeping the @NonNull contract on header and
        // iconUrl.
        this.header = emptyIfNull(cursor.getString(cursor.getColumnIndex("label_name")));
        this.color = cursor.getString(cursor.getColumnIndex("label_color"));
        this.iconUrl = emptyIfNull(cursor.getString(cursor.getColumnIndex("label_icon_url")));
    }

    @NonNull
    @Override
    public String getId() {
        return invitationGuestDetailId;
    }

    public void setId(String invitationGuestDetailId) {
        this.invitationGuestDetailId = invitationGuestDetailId;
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
     * Returns 0 when the offset was never set, as happens after Gson parsing without that key
     * or after the no-argument constructor.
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

    @Nullable
    @Override
    public List<Attendee> getAttendees() {
        return attendees;
    }

    @Override
    @NonNull
    public Type getType() {
        return Type.Invitation;
    }

    @NonNull
    @Override
    public String getCardSubheader() {
        return title;
    }

    @NonNull
    @Override
    public String getContentPrimary() {
        // Location-only display is always off for invitations, unlike favourite events.
        return StringUtils.formatLocationText(false, locationName, title, locationText);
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

    @NonNull
    @Override
    public String getCardHeader() {
        return header;
    }

    @NonNull
    @Override
    public String getColor() {
        // Missing color falls back to "#000000"; stored values are expected without the '#'.
        return "#" + (color == null ? "000000" : color);
    }

    @NonNull
    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public void addAttendee(@NonNull Attendee attendee) {
        // Adding the same attendee twice duplicates the list entry but keeps one id in the set.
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
            // An unparseable end time counts as not over, so the invitation stays listed.
            return DateUtils.serverDateFormatToCalendar(endTime).before(EventBusUtils.getShipTime().getShipTimeCalendar());
        } catch (ParseException e) {
            return false;
        }
    }

    public String getInvitationGuestDetailId() {
        return invitationGuestDetailId;
    }

    public void setInvitationGuestDetailId(String invitationGuestDetailId) {
        this.invitationGuestDetailId = invitationGuestDetailId;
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

    /**
     * Does not rebuild attendeeIdSet; set both to keep them consistent.
     */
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
