package com.belmenia.android.models;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An event's detail row, built from a database Cursor or rebuilt from a Parcel so it can travel in
 * Intents and Bundles.
 */
public class EventDetailItem implements Parcelable {
    @Nullable
    private String ages;
    @Nullable
    private String day;
    @Nullable
    private String deckId;
    @Nullable
    private String deckImage;
    private int deckImageHeight;
    private int deckImageWidth;
    @Nullable
    private String deckName;
    @Nullable
    private String description;
    @Nullable
    private String diningAttireTitle;
    @Nullable
    private String diningAttireMessage;
    @Nullable
    private String cancelRule;
    @Nullable
    private String cancelRuleDescription;
    @Nullable
    private String diningReservationInstructions;
    @Nullable
    private String displayTime;
    @Nullable
    private String endTime;
    @Nullable
    private String eventId;
    private int id;
    @Nullable
    private String groupingType;
    private boolean isExtraFee;
    private boolean isFavourited;
    private boolean isReservationRequired;
    @Nullable
    private String image;
    @Nullable
    private String locationId;
    @Nullable
    private String locationName;
    @Nullable
    private String locationText;
    private boolean useLocationNameOnly;
    private boolean locationVisible;
    private int menuCount;
    private int numberOfAttendeesForEvent;
    @Nullable
    private String price;
    @Nullable
    private String startTime;
    @Nullable
    private String target;
    @Nullable
    private String targetType;
    @Nullable
    private String telephoneExt;
    @Nullable
    private String title;
    @Nullable
    private String diningPagedInstructions;
    private float xCoordinates;
    private float yCoordinates;


    /**
     * Every listed column must be present in the query; a missing one gives index -1 and the read
     * fails. Integer flags count as true only when exactly 1, so 2 or -1 become false.
     */
    public EventDetailItem (@NonNull Cursor c) {
        ages = c.getString(c.getColumnIndex("ages"));
        day = c.getString(c.getColumnIndex("day"));
        deckId = c.getString(c.getColumnIndex("deck_id"));
        deckImage = c.getString(c.getColumnIndex("deck_image"));
        deckImageHeight = c.getInt(c.getColumnIndex("deck_image_height"));
        deckImageWidth = c.getInt(c.getColumnIndex("deck_image_width"));
        deckName = c.getString(c.getColumnIndex("deck_name"));
        description = c.getString(c.getColumnIndex("description"));
        diningAttireTitle = c.getString(c.getColumnIndex("dining_attire_title"));
        diningAttireMessage = c.getString(c.getColumnIndex("dining_attire_message"));
        cancelRule = c.getString(c.getColumnIndex("cancel_rule"));
        cancelRuleDescription = c.getString(c.getColumnIndex("cancel_rule_description"));
        diningReservationInstructions = c.getString(c.getColumnIndex("dining_reservation_instructions"));
        displayTime = c.getString(c.getColumnIndex("display_time"));
        endTime = c.getString(c.getColumnIndex("end_time"));
        eventId = c.getString(c.getColumnIndex("event_id"));
        // Comes from the row's "_id" column, distinct from the string eventId.
        id = c.getInt(c.getColumnIndex("_id"));
        groupingType = c.getString(c.getColumnIndex("grouping_type"));
        isExtraFee = c.getInt(c.getColumnIndex("extra_fee")) == 1;
        isFavourited = c.getInt(c.getColumnIndex("is_favourited")) == 1;
        isReservationRequired = c.getInt(c.getColumnIndex("reservation_req")) == 1;
        image = c.getString(c.getColumnIndex("image"));
        locationId = c.getString(c.getColumnIndex("location_id"));
        locationName = c.getString(c.getColumnIndex("location_name"));
        locationText = c.getString(c.getColumnIndex("location_text"));
        menuCount = c.getInt(c.getColumnIndex("menu_count"));
        numberOfAttendeesForEvent = c.getInt(c.getColumnIndex("num_attendees_for_event"));
        price = c.getString(c.getColumnIndex("price"));
        startTime = c.getString(c.getColumnIndex("start_time"));
        target = c.getString(c.getColumnIndex("target"));
        targetType = c.getString(c.getColumnIndex("target_type"));
        telephoneExt = c.getString(c.getColumnIndex("telephone_ext"));
        title = c.getString(c.getColumnIndex("title"));
        useLocationNameOnly = c.getInt(c.getColumnIndex("use_location_name_only")) == 1;
        // Stored as "x_cord" and "y_cord" in the table.
        xCoordinates = c.getFloat(c.getColumnIndex("x_cord"));
        yCoordinates = c.getFloat(c.getColumnIndex("y_cord"));
        locationVisible = c.getInt(c.getColumnIndex("location_visible")) == 1;
        diningPagedInstructions = c.getString(c.getColumnIndex("dining_paged_instructions"));

    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; Parcel has no field names,
     * so adding, removing or reordering a field in one method without the other shifts every later
     * value.
     */
    private EventDetailItem(@NonNull Parcel parcel) {
        ages = parcel.readString();
        day = parcel.readString();
        deckId = parcel.readString();
        deckImage = parcel.readString();
        deckImageHeight = parcel.readInt();
        deckImageWidth = parcel.readInt();
        deckName = parcel.readString();
        description = parcel.readString();
        diningAttireTitle = parcel.readString();
        diningAttireMessage = parcel.readString();
        cancelRule = parcel.readString();
        cancelRuleDescription = parcel.readString();
        diningReservationInstructions = parcel.readString();
        displayTime = parcel.readString();
        endTime = parcel.readString();
        eventId = parcel.readString();
        id = parcel.readInt();
        groupingType = parcel.readString();
        // Booleans go through the parcel as ints; any non-zero reads back as true, matching the
        // 1/0 written.
        isExtraFee = parcel.readInt() != 0;
        isFavourited = parcel.readInt() != 0;
        isReservationRequired = parcel.readInt() != 0;
        image = parcel.readString();
        locationId = parcel.readString();
        locationName = parcel.readString();
        locationText = parcel.readString();
        menuCount = parcel.readInt();
        numberOfAttendeesForEvent = parcel.readInt();
        price = parcel.readString();
        startTime = parcel.readString();
        target = parcel.readString();
        targetType = parcel.readString();
        telephoneExt = parcel.readString();
        title = parcel.readString();
        useLocationNameOnly = parcel.readInt() != 0;
        xCoordinates = parcel.readFloat();
        yCoordinates = parcel.readFloat();
        locationVisible = parcel.readInt() != 0;
        diningPagedInstructions = parcel.readString();
    }

    public static final Creator<EventDetailItem> CREATOR = new Creator<EventDetailItem>() {
        @Override
        public EventDetailItem createFromParcel(Parcel in) {
            return new EventDetailItem(in);
        }

        @Override
        public EventDetailItem[] newArray(int size) {
            return new EventDetailItem[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the wire format read back by the Parcel constructor; keep the two lists in
     * step, appending new fields at the end of both.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(ages);
        parcel.writeString(day);
        parcel.writeString(deckId);
        parcel.writeString(deckImage);
        parcel.writeInt(deckImageHeight);
        parcel.writeInt(deckImageWidth);
        parcel.writeString(deckName);
        parcel.writeString(description);
        parcel.writeString(diningAttireTitle);
        parcel.writeString(diningAttireMessage);
        parcel.writeString(cancelRule);
        parcel.writeString(cancelRuleDescription);
        parcel.writeString(diningReservationInstructions);
        parcel.writeString(displayTime);
        parcel.writeString(endTime);
        parcel.writeString(eventId);
        parcel.writeInt(id);
        parcel.writeString(groupingType);
        parcel.writeInt(isExtraFee ? 1 : 0);
        parcel.writeInt(isFavourited ? 1 : 0);
        parcel.writeInt(isReservationRequired ? 1 : 0);
        parcel.writeString(image);
        parcel.writeString(locationId);
        parcel.writeString(locationName);
        parcel.writeString(locationText);
        parcel.writeInt(menuCount);
        parcel.writeInt(numberOfAttendeesForEvent);
        parcel.writeString(price);
        parcel.writeString(startTime);
        parcel.writeString(target);
        parcel.writeString(targetType);
        parcel.writeString(telephoneExt);
        parcel.writeString(title);
        parcel.writeInt(useLocationNameOnly ? 1 : 0);
        parcel.writeFloat(xCoordinates);
        parcel.writeFloat(yCoordinates);
        parcel.writeInt(locationVisible ? 1 : 0);
        parcel.writeString(diningPagedInstructions);
    }

    @Nullable
    public String getAges() {
        return ages;
    }

    @Nullable
    public String getDay() {
        return day;
    }

    @Nullable
    public String getDeckId() {
        return deckId;
    }

    @Nullable
    public String getDeckImage() {
        return deckImage;
    }

    public int getDeckImageHeight() {
        return deckImageHeight;
    }

    public int getDeckImageWidth() {
        return deckImageWidth;
    }

    @Nullable
    public String getDeckName() {
        return deckName;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getDiningAttireTitle() {
        return diningAttireTitle;
    }

    @Nullable
    public String getDiningAttireMessage() {
        return diningAttireMessage;
    }

    @Nullable
    public String getCancelRuleDescription() {
        return cancelRuleDescription;
    }

    @Nullable
    public String getDiningReservationInstructions() {
        return diningReservationInstructions;
    }

    @Nullable
    public String getDisplayTime() {
        return displayTime;
    }

    @Nullable
    public String getEndTime() {
        return endTime;
    }

    @Nullable
    public String getEventId() {
        return eventId;
    }

    public int getId() {
        return id;
    }

    @Nullable
    public String getGroupingType() {
        return groupingType;
    }

    public boolean isExtraFee() {
        return isExtraFee;
    }

    public boolean isFavourited() {
        return isFavourited;
    }

    public boolean isReservationRequired() {
        return isReservationRequired;
    }

    @Nullable
    public String getImage() {
        return image;
    }

    @Nullable
    public String getLocationId() {
        return locationId;
    }

    @Nullable
    public String getLocationName() {
        return locationName;
    }

    @Nullable
    public String getLocationText() {
        return locationText;
    }

    public int getMenuCount() {
        return menuCount;
    }

    public int getNumberOfAttendeesForEvent() {
        return numberOfAttendeesForEvent;
    }

    @Nullable
    public String getPrice() {
        return price;
    }

    @Nullable
    public String getStartTime() {
        return startTime;
    }

    @Nullable
    public String getTarget() {
        return target;
    }

    @Nullable
    public String getTargetType() {
        return targetType;
    }

    @Nullable
    public String getTelephoneExt() {
        return telephoneExt;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getDiningPagedInstructions() {
        return diningPagedInstructions;
    }

    public float getxCoordinates() {
        return xCoordinates;
    }

    public float getyCoordinates() {
        return yCoordinates;
    }

    public boolean isLocationVisible() {
        return locationVisible;
    }

    /**
     * Only mutable field; the change lives in this object and any parcelled copy made afterwards,
     * not in the database row it was read from.
     */
    public void setFavourited(boolean favourited) {
        isFavourited = favourited;
    }

    public boolean useLocationNameOnly() {
        return useLocationNameOnly;
    }

    @Nullable
    public String getCancelRule() {
        return cancelRule;
    }
}
