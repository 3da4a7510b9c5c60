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
 * Planner event for a shore excursion; it has no end time of its own, so one is derived from the
 * start time.
 */
public class ShoreExcursion extends PlannerEvent {

    /**
     * Used in isEventOver and exposed through getShoreExcursionLengthInHours.
     */
    private static final int SHORE_EXCURSION_LENGTH_IN_HOURS = 3;

    @Expose
    @SerializedName("PreSaleId")
    @ColumnName("pre_sale_id")
    private String id;

    @Expose
    @SerializedName("Title")
    @ColumnName("title")
    private String title;

    @Expose
    @SerializedName("StartTime")
    @ColumnName("start_time")
    private String startTime;

    @Expose
    @SerializedName("MeetingPoint")
    @ColumnName("meeting_point")
    private String meetingPoint;

    @Expose
    @SerializedName("DisplayTime")
    @ColumnName("display_time")
    private String displayTime;

    @SerializedName("Attendees")
    private List<Attendee> attendees = new ArrayList<>();

    /**
     * These fields come only from the cursor, as they have no JSON annotations.
     */
    @NonNull
    private String header = "";

    @Nullable
    private String color;

    @NonNull
    private String iconUrl = "";

    @NonNull
    private String portNumber = "";

    @NonNull
    private String portDay = "";

    @NonNull
    private String portCode = "";

    @NonNull
    private String portDate = "";

    @Expose
    @SerializedName("Message")
    @ColumnName("message")
    private String message;

    @NonNull
    private Set<String> attendeeIdSet = new HashSet<>();

    public ShoreExcursion() {}

    /**
     * The id comes from the event_id column, while the field annotation names pre_sale_id;
     * meetingPoint is read from location_id.
     */
    public ShoreExcursion(Cursor cursor) {
        this.id = cursor.getString(cursor.getColumnIndex("event_id"));
        this.title = cursor.getString(cursor.getColumnIndex("title"));
        this.startTime = cursor.getString(cursor.getColumnIndex("start_time"));
        this.meetingPoint = cursor.getString(cursor.getColumnIndex("location_id"));
        this.displayTime = cursor.getString(cursor.getColumnIndex("display_time"));
        // Cursor values can be null here, so the fields marked non-null fall back to empty
        // strings.
        this.header = emptyIfNull(cursor.getString(cursor.getColumnIndex("label_name")));
        this.color = cursor.getString(cursor.getColumnIndex("label_color"));
        this.iconUrl = emptyIfNull(cursor.getString(cursor.getColumnIndex("label_icon_url")));
        this.portNumber = emptyIfNull(cursor.getString(cursor.getColumnIndex("port_number")));
        this.portDay = emptyIfNull(cursor.getString(cursor.getColumnIndex("port_day")));
        this.portCode = emptyIfNull(cursor.getString(cursor.getColumnIndex("port_code")));
        this.portDate = emptyIfNull(cursor.getString(cursor.getColumnIndex("port_date")));
        // The message is read from the planner_subheader column, not the message column named on
        // the field.
        this.message = cursor.getString(cursor.getColumnIndex("planner_subheader"));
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

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @NonNull
    public String getPortNumber() {
        return portNumber;
    }

    @NonNull
    public String getPortDay() {
        return portDay;
    }

    @NonNull
    public String getPortCode() {
        return portCode;
    }

    @NonNull
    public String getPortDate() {
        return portDate;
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
        return Type.ShoreExcursion;
    }

    @NonNull
    @Override
    public String getCardSubheader() {
        return title;
    }

    /**
     * May return null when meetingPoint was never set, despite the non-null annotation.
     */
    @NonNull
    @Override
    public String getContentPrimary() {
        return meetingPoint;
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
     * Updates attendees and attendeeIdSet together so that the two stay in step.
     */
    @Override
    public void addAttendee(@NonNull Attendee attendee) {
        this.attendees.add(attendee);
        this.attendeeIdSet.add(attendee.getChatId());
    }

    @NonNull
    @Override
    public Set<String> getAttendeeIdSet() {
        return attendeeIdSet;
    }

    @NonNull
    @Override
    public String getAttendeesLabel() {
        return "Reserved for:";
    }

    @NonNull
    @Override
    public String getCardHeader() {
        return header;
    }

    /**
     * Stored colors carry no leading hash; null gives black, and "ff0000" gives "#ff0000".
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
            // the excursion is assumed to end a fixed number of hours after it starts
            Calendar shoreExcursionEndTime = DateUtils.serverDateFormatToCalendar(this.startTime);
            // Start 10:00 plus 3 hours gives 13:00; the excursion counts as over only once ship
            // time is strictly after that.
            shoreExcursionEndTime.add(Calendar.HOUR, SHORE_EXCURSION_LENGTH_IN_HOURS);
            Calendar currentShipTime = EventBusUtils.getShipTime().getShipTimeCalendar();

            if (shoreExcursionEndTime.before(currentShipTime)) {
                result = true;
            }
        }catch (ParseException e) {
            // an unparseable start time counts as not over
        }
        return result;
    }

    public String getMeetingPoint() {
        return meetingPoint;
    }

    public void setMeetingPoint(String meetingPoint) {
        this.meetingPoint = meetingPoint;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setAttendees(List<Attendee> attendees) {
        this.attendees = attendees;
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

    public void setPortNumber(@NonNull String portNumber) {
        this.portNumber = portNumber;
    }

    public void setPortDay(@NonNull String portDay) {
        this.portDay = portDay;
    }

    public void setPortCode(@NonNull String portCode) {
        this.portCode = portCode;
    }

    public void setPortDate(@NonNull String portDate) {
        this.portDate = portDate;
    }

    public void setAttendeeIdSet(@NonNull Set<String> attendeeIdSet) {
        this.attendeeIdSet = attendeeIdSet;
    }

    public static int getShoreExcursionLengthInHours() {
        return SHORE_EXCURSION_LENGTH_IN_HOURS;
    }
}
