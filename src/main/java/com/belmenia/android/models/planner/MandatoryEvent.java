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
import java.util.List;
import java.util.Set;

/**
 * A required planner entry, filled either from the server JSON through the Gson annotations or
 * from a joined database row through the Cursor constructor. It has no attendees, so the attendee
 * methods return null, an empty label or do nothing.
 */
public class MandatoryEvent extends PlannerEvent {
    @Expose
    @SerializedName("EventId")
    @ColumnName("event_id")
    private String eventId;

    @Expose
    @SerializedName("Title")
    @ColumnName("title")
    private String title;

    @Expose
    @SerializedName("StartTime")
    @ColumnName("start_time")
    @NonNull
    private String startTime = "";

    @Expose
    @SerializedName("EndTime")
    @ColumnName("end_time")
    private String endTime;

    @Expose
    @SerializedName("LocationId")
    @ColumnName("location_id")
    private String locationId;

    @Expose
    @SerializedName("DisplayTime")
    @ColumnName("display_time")
    private String displayTime;

    @Expose
    @SerializedName("PlannerSubHeader")
    @ColumnName("planner_subheader")
    private String plannerSubHeader;

    @Expose
    @SerializedName("ReminderText")
    @ColumnName("reminder_text")
    private String reminderText;

    @Expose
    @ColumnName("is_removable")
    @SerializedName("IsRemovable")
    private boolean isRemovable;

    @Expose
    @ColumnName("trigger_reminder")
    @SerializedName("TriggerReminder")
    private boolean triggerReminder;

    @Expose
    @SerializedName("ReminderMinutesOffset")
    @ColumnName("reminder_minutes_offset")
    private int reminderMinutesOffset;

    /**
     * This field has no ColumnName, so it is not read back by the Cursor constructor and comes
     * only from JSON. The same holds for iconImage.
     */
    @Expose
    @SerializedName("LoyaltyLevels")
    private List<String> loyaltyLevels = null;

    @Expose
    @SerializedName("IconImage")
    private String iconImage;

    @Expose
    @SerializedName("Action")
    @Nullable
    @ColumnName("action")
    private String action;

    /**
     * Assigned in the no-arg constructor, which every constructor runs, so it is never null after
     * construction.
     */
    @SuppressWarnings("NotNullFieldNotInitialized")
    @NonNull
    private PlannerUtils plannerUtils;

    /**
     * These display fields come only from the Cursor constructor, out of joined label and location
     * columns. Objects built by Gson keep the defaults shown here.
     */
    @Nullable
    private String color;
    @NonNull
    private String locationText = "";
    @NonNull
    private String locationName = "";
    @NonNull
    private String header = "";
    private boolean useLocationNameOnly;

    @NonNull
    private String labelIconUrl = "";

    public MandatoryEvent() {
        this.plannerUtils = new PlannerUtils();
    }

    /**
     * Each column name must exist in the row. getColumnIndex returns -1 for a missing column and
     * the getter then fails. Several names differ from the field ColumnNames, for example
     * "reminder_minute_offset_event", "label_name" and "label_color".
     */
    @SuppressWarnings("unused")
    public MandatoryEvent(Cursor c) {
        // Runs first so that plannerUtils is set before any field is filled.
        this();
        setEventId(c.getString(c.getColumnIndex("event_id")));
        setTitle(c.getString(c.getColumnIndex("title")));
        setStartTime(c.getString(c.getColumnIndex("start_time")));
        setEndTime(c.getString(c.getColumnIndex("end_time")));
        setLocationId(c.getString(c.getColumnIndex("location_id")));
        setLocationName(c.getString(c.getColumnIndex("location_name")));
        setLocationText(c.getString(c.getColumnIndex("location_text")));
        setDisplayTime(c.getString(c.getColumnIndex("display_time")));
        setReminderMinutesOffset(c.getInt(c.getColumnIndex("reminder_minute_offset_event")));
        setReminderText(c.getString(c.getColumnIndex("reminder_text")));
        setLabelIconUrl(emptyIfNull(c.getString(c.getColumnIndex("label_icon_url"))));
        // The flag is stored as an integer, and only the value 1 counts as true.
        setUseLocationNameOnly(c.getInt(c.getColumnIndex("use_location_name_only")) == 1);
        setAction(c.getString(c.getColumnIndex("action")));
        // The card header comes from the label name, not the title.
        setHeader(emptyIfNull(c.getString(c.getColumnIndex("label_name"))));
        setColor(c.getString(c.getColumnIndex("label_color")));
        setPlannerSubHeader(c.getString(c.getColumnIndex("planner_subheader")));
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

    @NonNull
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(@NonNull String startTime) {
        this.startTime = startTime;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    @Nullable
    public String getAction() {
        return action;
    }

    @Override
    @NonNull
    public PlannerEvent.Type getType() {
        return Type.Mandatory;
    }

    @NonNull
    @Override
    public String getCardSubheader() {
        return title;
    }

    /**
     * Annotated NonNull but returns the raw field, which is null when the source had no subheader.
     */
    @NonNull
    @Override
    public String getContentPrimary() {
        return plannerSubHeader;
    }

    @NonNull
    @Override
    public String getContentSecondary() {
        return StringUtils.formatLocationText(useLocationNameOnly, locationName, title, locationText);
    }

    @NonNull
    @Override
    public String getPreCardHeader() {
        return displayTime;
    }

    @NonNull
    @Override
    public String getIconUrl() {
        return labelIconUrl;
    }

    @NonNull
    @Override
    public String getCardHeader() {
        return header;
    }

    @NonNull
    @Override
    public String getColor() {
        // A missing colour falls back to the default, giving "#000000". A stored "FF0000" becomes
        // "#FF0000", so stored values must not carry their own '#'.
        return "#" + (color == null ? DEFAULT_BACKGROUND_COLOR : color);
    }

    @NonNull
    @Override
    public String getId() {
        return eventId;
    }

    /**
     * The event counts as over when its end time is strictly earlier than the ship's current time.
     * An end time that cannot be parsed counts as not over.
     */
    @Override
    public boolean isEventOver() {
        try {
            return DateUtils.serverDateFormatToCalendar(endTime)
                    .before(EventBusUtils.getShipTime().getShipTimeCalendar());
        } catch (ParseException e) {
            return false;
        }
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

    public String getPlannerSubHeader() {
        return plannerSubHeader;
    }

    public void setPlannerSubHeader(String plannerSubHeader) {
        this.plannerSubHeader = plannerSubHeader;
    }

    public boolean isRemovable() {
        return isRemovable;
    }

    public void setRemovable(boolean removable) {
        isRemovable = removable;
    }

    public int getReminderMinutesOffset() {
        return reminderMinutesOffset;
    }

    public void setReminderMinutesOffset(int reminderMinutesOffset) {
        this.reminderMinutesOffset = reminderMinutesOffset;
    }

    public String getReminderText() {
        return reminderText;
    }

    public void setReminderText(String reminderText) {
        this.reminderText = reminderText;
    }

    public boolean isTriggerReminder() {
        return triggerReminder;
    }

    public void setTriggerReminder(boolean triggerReminder) {
        this.triggerReminder = triggerReminder;
    }

    public List<String> getLoyaltyLevels() {
        return loyaltyLevels;
    }

    public void setLoyaltyLevels(List<String> loyaltyLevels) {
        this.loyaltyLevels = loyaltyLevels;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public void setAction(@Nullable String action) {
        this.action = action;
    }

    @Override
    @Nullable
    public List<Attendee> getAttendees() {
        return null;
    }

    @Override
    public void addAttendee(@NonNull Attendee attendee) {

    }

    @NonNull
    @Override
    public String getAttendeesLabel() {
        return "";
    }

    @Nullable
    @Override
    public Set<String> getAttendeeIdSet() {
        return null;
    }

    @NonNull
    public PlannerUtils getPlannerUtils() {
        return plannerUtils;
    }

    public void setPlannerUtils(@NonNull PlannerUtils plannerUtils) {
        this.plannerUtils = plannerUtils;
    }

    @NonNull
    public String getLocationText() {
        return locationText;
    }

    public void setLocationText(@NonNull String locationText) {
        this.locationText = locationText;
    }

    @NonNull
    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(@NonNull String locationName) {
        this.locationName = locationName;
    }

    @NonNull
    public String getHeader() {
        return header;
    }

    public void setHeader(@NonNull String header) {
        this.header = header;
    }

    public boolean isUseLocationNameOnly() {
        return useLocationNameOnly;
    }

    public void setUseLocationNameOnly(boolean useLocationNameOnly) {
        this.useLocationNameOnly = useLocationNameOnly;
    }

    public void setColor(@Nullable String color) {
        this.color = color;
    }

    @NonNull
    public String getLabelIconUrl() {
        return labelIconUrl;
    }

    public void setLabelIconUrl(@NonNull String labelIconUrl) {
        this.labelIconUrl = labelIconUrl;
    }
}
