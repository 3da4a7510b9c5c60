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
 * Planner card for an assigned dining slot, filled either from JSON through Gson or from a
 * database Cursor row.
 */
public class AssignedDining extends PlannerEvent {

    @Expose
    @SerializedName("DisplayTime")
    @ColumnName("display_time")
    private String displayTime;
    @Expose
    @SerializedName("EndTime")
    @ColumnName("end_time")
    private String endTime;
    @Expose
    @SerializedName("EventId")
    @ColumnName("event_id")
    private String eventId;
    @Expose
    @SerializedName("IsRemovable")
    @ColumnName("is_removable")
    private boolean isRemovable;
    @Expose
    @SerializedName("LocationId")
    @ColumnName("location_id")
    private String locationId;
    @Expose
    @SerializedName("Title")
    @ColumnName("title")
    private String title;

    /**
     * Not exposed to Gson; set only through the Cursor constructor or the setter, and it selects
     * how getContentPrimary builds its text.
     */
    private boolean useLocationNameOnly;
    @NonNull
    private String locationName = "";
    @NonNull
    private String locationText = "";
    @NonNull
    private String header = "";

    /**
     * Kept nullable because the Cursor column may be null; getColor supplies a fallback.
     */
    @Nullable
    private String color = "";
    @NonNull
    private String iconUrl = "";

    @Expose
    @SerializedName("ReminderMinutesTimeOffset")
    @ColumnName("reminder_minutes_time_offset")
    private Integer reminderMinutesTimeOffset;
    @Expose
    @SerializedName("ReminderCustomText")
    @ColumnName("reminder_custom_text")
    private String reminderCustomText;
    @Expose
    @SerializedName("TriggerReminder")
    @ColumnName("trigger_reminder")
    private boolean triggerReminder;

    @Expose
    @SerializedName("DiningTable")
    @ColumnName("dining_table")
    private int diningTable;

    @Expose
    @SerializedName("StartTime")
    @ColumnName("start_time")
    private String startTime;

    private PlannerUtils plannerUtils = new PlannerUtils();

    public AssignedDining(){}

    /**
     * Column names must match the stored table, including label_name, label_color and
     * label_icon_url, which map to header, color and iconUrl. A null label column gives an empty
     * header or iconUrl, any other null text column passes null into the setters marked NonNull,
     * and the reminder fields are not read here.
     */
    public AssignedDining(@NonNull Cursor cursor){
        this();

        setDisplayTime(cursor.getString(cursor.getColumnIndex("display_time")));
        setEndTime(cursor.getString(cursor.getColumnIndex("end_time")));
        setEventId(cursor.getString(cursor.getColumnIndex("event_id")));
        setLocationId(cursor.getString(cursor.getColumnIndex("location_id")));
        setStartTime(cursor.getString(cursor.getColumnIndex("start_time")));
        setTitle(cursor.getString(cursor.getColumnIndex("title")));
        // The stored flag is an int, and only the value 1 counts as true.
        setUseLocationNameOnly(cursor.getInt(cursor.getColumnIndex("use_location_name_only")) == 1);
        setLocationName(cursor.getString(cursor.getColumnIndex("location_name")));
        setLocationText(cursor.getString(cursor.getColumnIndex("location_text")));
        setDiningTable(cursor.getInt(cursor.getColumnIndex("dining_table")));
        setHeader(emptyIfNull(cursor.getString(cursor.getColumnIndex("label_name"))));
        setColor(cursor.getString(cursor.getColumnIndex("label_color")));
        setIconUrl(emptyIfNull(cursor.getString(cursor.getColumnIndex("label_icon_url"))));
    }

    /**
     * The id comes from the event id, not from any separate id field.
     */
    @NonNull
    @Override
    public String getId() {
        return eventId;
    }

    @NonNull
    @Override
    public Type getType() {
        // Dining cards report the DinnerAttire type.
        return Type.DinnerAttire;
    }

    @NonNull
    @Override
    public String getCardSubheader() {
        return title;
    }

    @Nullable
    @Override
    public List<Attendee> getAttendees() {
        return null;
    }

    @NonNull
    @Override
    public String getAttendeesLabel() {
        return "";
    }

    @NonNull
    @Override
    public String getContentPrimary() {
        return StringUtils.formatLocationText(useLocationNameOnly, locationName, title, locationText);
    }

    @NonNull
    @Override
    public String getContentSecondary() {
        // A table number of 0, the int default when none is set, shows no secondary text; 12 shows
        // "Table #12".
        if(diningTable == 0){
            return "";
        } else {
            return String.format("Table #%d", diningTable);
        }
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
        // A null or empty color falls back to black, "#000000"; a stored value is expected
        // without the leading "#".
        return "#" + ((color == null || color.isEmpty()) ? "000000" : color);
    }

    @Nullable
    @Override
    public Set<String> getAttendeeIdSet() {
        return null;
    }

    @NonNull
    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getStartTime() {
        return startTime;
    }

    /**
     * The event is over once its end time falls before the ship time; an unparseable end time
     * counts as not over.
     */
    @Override
    public boolean isEventOver() {
        try {
            return DateUtils.serverDateFormatToCalendar(endTime).before(EventBusUtils.getShipTime().getShipTimeCalendar());
        } catch (ParseException e) {
            return false;
        }
    }

    public void setStartTime(@NonNull String startTime) {
        this.startTime = startTime;
    }

    public int getDiningTable() {
        return diningTable;
    }

    public void setDiningTable(int diningTable) {
        this.diningTable = diningTable;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public boolean isRemovable() {
        return isRemovable;
    }

    public void setRemovable(boolean removable) {
        isRemovable = removable;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getReminderMinutesTimeOffset() {
        return reminderMinutesTimeOffset;
    }

    public void setReminderMinutesTimeOffset(Integer reminderMinutesTimeOffset) {
        this.reminderMinutesTimeOffset = reminderMinutesTimeOffset;
    }

    public String getReminderCustomText() {
        return reminderCustomText;
    }

    public void setReminderCustomText(String reminderCustomText) {
        this.reminderCustomText = reminderCustomText;
    }

    public boolean isTriggerReminder() {
        return triggerReminder;
    }

    public void setTriggerReminder(boolean triggerReminder) {
        this.triggerReminder = triggerReminder;
    }

    public boolean isUseLocationNameOnly() {
        return useLocationNameOnly;
    }

    public void setUseLocationNameOnly(boolean useLocationNameOnly) {
        this.useLocationNameOnly = useLocationNameOnly;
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

    public PlannerUtils getPlannerUtils() {
        return plannerUtils;
    }

    public void setPlannerUtils(PlannerUtils plannerUtils) {
        this.plannerUtils = plannerUtils;
    }

    public void setColor(@Nullable String color) {
        this.color = color;
    }

    public void setIconUrl(@NonNull String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void addAttendee(@NonNull Attendee attendee) {
        //Do nothing
    }
}
