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
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A specialty dining booking shown as a planner card. It can be built from JSON through the Gson
 * names or from a database row through the Cursor constructor. The two paths use different column
 * names for the same fields.
 */
public class SpecialtyDining extends PlannerEvent {

    @ColumnName("waiting_period")
    @SerializedName("WaitingPeriod")
    private int waitingPeriod;

    @ColumnName("waiting_position")
    @SerializedName("WaitingPosition")
    private int waitingPosition;

    @ColumnName("reservation_count")
    @SerializedName("ReservationCount")
    private int reservationCount;

    @Expose
    @ColumnName("id")
    @SerializedName("Id")
    private String id;

    @Expose
    @ColumnName("event_id")
    @SerializedName("EventId")
    private String eventId;

    @Expose
    @ColumnName("title")
    @SerializedName("Title")
    private String title;

    @Expose
    @ColumnName("start_time")
    @SerializedName("StartTime")
    private String startTime;

    @ColumnName("reservation_id")
    @SerializedName("ReservationId")
    private String reservationId;

    @ColumnName("status")
    @SerializedName("Status")
    private String status;

    @Expose
    @ColumnName("location_id")
    @SerializedName("LocationId")
    private String locationId;

    @Nullable
    private String locationName;

    @Nullable
    private String locationText;

    @ColumnName("display_time")
    @Expose
    @SerializedName("DisplayTime")
    private String displayTime;

    @SerializedName("Attendees")
    private List<Attendee> attendees = new ArrayList<>();

    @NonNull
    private String header = "";
    @Nullable
    private String color;
    @NonNull
    private String iconUrl = "";

    @NonNull
    private Set<String> attendeeIdSet = new HashSet<>();
    @NonNull
    private PlannerUtils plannerUtils = new PlannerUtils();

    /**
     * Used by isEventOver to treat a sitting as lasting this long after its start time.
     */
    private static final int SPECIALTY_DINING_LENGTH_IN_MINUTES = 90;

    public SpecialtyDining() {

    }
    /**
     * Reads each field from the row by name. A column the query does not select gives index -1,
     * and getString on -1 is not a valid read. The waiting, reservation, status and attendee
     * fields are not read here, so they keep their defaults.
     */
    public SpecialtyDining(@NonNull Cursor cursor) {
        int columnIndex;
        // The row's "event_id" column fills id, and "specialty_dining_event_id" fills eventId. The
        // JSON mapping pairs these names differently.
        columnIndex = cursor.getColumnIndex("event_id");
        this.id = cursor.getString(columnIndex);
        columnIndex = cursor.getColumnIndex("specialty_dining_event_id");
        this.eventId = cursor.getString(columnIndex);
        columnIndex = cursor.getColumnIndex("title");
        this.title = cursor.getString(columnIndex);
        columnIndex = cursor.getColumnIndex("start_time");
        this.startTime = cursor.getString(columnIndex);
        columnIndex = cursor.getColumnIndex("location_id");
        this.locationId = cursor.getString(columnIndex);
        columnIndex = cursor.getColumnIndex("location_name");
        this.locationName = cursor.getString(columnIndex);
        columnIndex = cursor.getColumnIndex("location_text");
        this.locationText = cursor.getString(columnIndex);
        columnIndex = cursor.getColumnIndex("display_time");
        this.displayTime = cursor.getString(columnIndex);
        columnIndex = cursor.getColumnIndex("label_name");
        // header, color and iconUrl come from the label columns. A SQL NULL here gives header and
        // iconUrl an empty string, as they are marked NonNull.
        this.header = emptyIfNull(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndex("label_color");
        this.color = cursor.getString(columnIndex);
        columnIndex = cursor.getColumnIndex("label_icon_url");
        this.iconUrl = emptyIfNull(cursor.getString(columnIndex));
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

    @Override
    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getEventId() {
        return eventId;
    }

    @Override
    @NonNull
    public Type getType() {
        return Type.SpecialtyDining;
    }

    @Override
    @NonNull
    public String getCardSubheader() {
        return title;
    }

    @Override
    @NonNull
    public String getContentPrimary() {
        // The location name, title and location text are passed together so the formatter can
        // combine them. locationName and locationText may be null.
        return StringUtils.formatLocationText(false, locationName, title, locationText);
    }

    @Override
    @NonNull
    public String getContentSecondary() {
        return "";
    }

    @Override
    @NonNull
    public String getAttendeesLabel() {
        // A fixed label, unlike VenueReservation, which shows no attendee label.
        return "Reserved for:";
    }

    @Override
    @NonNull
    public String getPreCardHeader() {
        return displayTime;
    }

    @Override
    @Nullable
    public List<Attendee> getAttendees() {
        return attendees;
    }

    /**
     * Keeps attendees and attendeeIdSet in step. The list accepts duplicates, but the set holds
     * each chat id only once.
     */
    @Override
    public void addAttendee(@NonNull Attendee attendee) {
        attendees.add(attendee);
        attendeeIdSet.add(attendee.getChatId());
    }

    @NonNull
    @Override
    public Set<String> getAttendeeIdSet() {
        return attendeeIdSet;
    }

    @Override
    @NonNull
    public String getCardHeader() {
        return header;
    }

    @Override
    @NonNull
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * The stored color has no leading '#'. A null color falls back to black, so the result is
     * always a 7+ character string starting with '#'.
     */
    @Override
    @NonNull
    public String getColor() {
        return "#" + (color == null ? "000000" : color);
    }

    /**
     * The event counts as over once ship time passes the start time plus 90 minutes. For example,
     * a 19:00 start is over after 20:30 ship time. A start time that cannot be parsed is never
     * treated as over.
     */
    @Override
    public boolean isEventOver() {
        try {
            Calendar eventTime = DateUtils.serverDateFormatToCalendar(startTime);
            eventTime.add(Calendar.MINUTE, SPECIALTY_DINING_LENGTH_IN_MINUTES);
            return eventTime.before(EventBusUtils.getShipTime().getShipTimeCalendar());
        } catch (ParseException e) {
            return false;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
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

    public int getReservationCount() {
        return reservationCount;
    }

    public void setReservationCount(int reservationCount) {
        this.reservationCount = reservationCount;
    }

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getWaitingPeriod() {
        return waitingPeriod;
    }

    public void setWaitingPeriod(int waitingPeriod) {
        this.waitingPeriod = waitingPeriod;
    }

    public int getWaitingPosition() {
        return waitingPosition;
    }

    public void setWaitingPosition(int waitingPosition) {
        this.waitingPosition = waitingPosition;
    }

    /**
     * Replaces the list without rebuilding attendeeIdSet, so the two can disagree after this call.
     */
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

    /**
     * Replaces the set independently of the attendee list.
     */
    public void setAttendeeIdSet(@NonNull Set<String> attendeeIdSet) {
        this.attendeeIdSet = attendeeIdSet;
    }
    @Nullable
    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(@Nullable String locationName) {
        this.locationName = locationName;
    }

    @Nullable
    public String getLocationText() {
        return locationText;
    }

    public void setLocationText(@Nullable String locationText) {
        this.locationText = locationText;
    }

    @NonNull
    public PlannerUtils getPlannerUtils() {
        return plannerUtils;
    }

    public void setPlannerUtils(@NonNull PlannerUtils plannerUtils) {
        this.plannerUtils = plannerUtils;
    }

    public static int getSpecialtyDiningLengthInMinutes() {
        return SPECIALTY_DINING_LENGTH_IN_MINUTES;
    }
}
