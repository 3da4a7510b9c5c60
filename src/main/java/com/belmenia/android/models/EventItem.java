package com.belmenia.android.models;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.enums.ActivityTarget;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import io.reactivex.functions.Function;

import java.net.URI;
import java.util.List;

/**
 * Event model filled from JSON through the SerializedName keys, from a database row through the
 * cursor constructor, or from a Parcel. The parcel read and write order and the column names used
 * by the cursor constructor and getContentValues must stay in step.
 */
public class EventItem implements Parcelable
{
    @SerializedName("EventId")
    public String EventId;

    @SerializedName("Target")
    public String Target;

    @SerializedName("Title")
    public String Title;

    @SerializedName("StartTime")
    public String StartTime;

    @SerializedName("LocationId")
    public String LocationId;

    @SerializedName("EndTime")
    public String EndTime;

    @SerializedName("DisplayTime")
    public String DisplayTime;

    @SerializedName("DateTime")
    public String DateTime;

    @SerializedName("Image")
    public URI Image;

    @SerializedName("Description")
    public String Description;

    @SerializedName("ExtraFee")
    public boolean ExtraFee;

    @SerializedName("ReservationReq")
    public boolean ReservationReq;

    @SerializedName("Price")
    public String Price;

    @SerializedName("TelExtension")
    public String TelephoneExtension;

    @SerializedName("Ages")
    public String Ages;

    @SerializedName("GroupingType")
    public String GroupingType;

    @SerializedName("Menus")
    public List<String> menus;

    @SerializedName("Priority")
    @Nullable
    public Integer priority;

    @SerializedName("DiningReservationMaxPartySize")
    @Nullable
    public Integer diningReservationMaxPartySize;

    @SerializedName("CancelRule")
    @Nullable
    public String cancelRule;

    @SerializedName("CancelRuleDescription")
    @Nullable
    public String cancelRuleDescription;

    @SerializedName("DiningAttireTitle")
    @Nullable
    public String diningAttireTitle;

    @SerializedName("DiningAttireMessage")
    @Nullable
    public String diningAttireMessage;

    @SerializedName("DiningReservationInstructions")
    @Nullable
    public String diningReservationInstructions;

    @SerializedName("DiningPagedInstructions")
    @Nullable
    public String diningPagedInstructions;

    @SerializedName("Categories")
    public String[] Categories;

    /*
        Stored in place of a null priority when the item is persisted or parcelled
     */
    private static final int NULL_PRIORITY_VALUE = 999;
    /**
     * Not read in this class. When expiryTime is empty, getContentValues uses
     * DateUtils.getDefaultExpiryTime() instead.
     */
    public static final int DEFAULT_EVENT_EXPIRY_IN_MINUTES = 5;
    @Nullable
    private String expiryTime;

    public EventItem()
    {
    }

    /**
     * Reads columns by name, so column order does not matter. A column missing from the cursor
     * gives index -1, which makes the getString or getInt call fail. Categories and menus are
     * never filled here, so getMenuCount on such an item throws NullPointerException.
     */
    public EventItem(@NonNull Cursor cursor)
    {
        EventId = cursor.getString(cursor.getColumnIndex("event_id"));
        Target = cursor.getString(cursor.getColumnIndex("target"));
        Title = cursor.getString(cursor.getColumnIndex("title"));
        StartTime = cursor.getString(cursor.getColumnIndex("start_time"));
        LocationId = cursor.getString(cursor.getColumnIndex("location_id"));
        EndTime = cursor.getString(cursor.getColumnIndex("end_time"));
        DisplayTime = cursor.getString(cursor.getColumnIndex("display_time"));
        DateTime = cursor.getString(cursor.getColumnIndex("day"));
        // URI.create throws on a malformed stored image value. A row written from an item
        // with no image holds null here, which leaves Image null.
        String image = cursor.getString(cursor.getColumnIndex("image"));
        Image = image != null ? URI.create(image) : null;
        Description = cursor.getString(cursor.getColumnIndex("description"));
        ExtraFee = cursor.getInt(cursor.getColumnIndex("extra_fee")) != 0;
        ReservationReq = cursor.getInt(cursor.getColumnIndex("reservation_req")) != 0;
        Price = cursor.getString(cursor.getColumnIndex("price"));
        TelephoneExtension = cursor.getString(cursor.getColumnIndex("telephone_ext"));
        Ages = cursor.getString(cursor.getColumnIndex("ages"));
        GroupingType = cursor.getString(cursor.getColumnIndex("grouping_type"));

        // getInt returns 0 for a SQL NULL. A stored 0 therefore comes back as priority 0, and only
        // a stored 999 comes back as null.
        int priorityValueSaved = cursor.getInt(cursor.getColumnIndex("priority"));
        priority = priorityValueSaved != NULL_PRIORITY_VALUE ? priorityValueSaved : null;

        // A null column also reads back as 0, so a party size that was null when saved returns as
        // 0, not null.
        diningReservationMaxPartySize = cursor.getInt(cursor.getColumnIndex("dining_reservation_max_party_size"));
        cancelRule = cursor.getString(cursor.getColumnIndex("cancel_rule"));
        cancelRuleDescription = cursor.getString(cursor.getColumnIndex("cancel_rule_description"));
        diningAttireTitle = cursor.getString(cursor.getColumnIndex("dining_attire_title"));
        diningAttireMessage = cursor.getString(cursor.getColumnIndex("dining_attire_message"));
        diningReservationInstructions = cursor.getString(cursor.getColumnIndex("dining_reservation_instructions"));
        diningPagedInstructions = cursor.getString(cursor.getColumnIndex("dining_paged_instructions"));
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only will shift every later value.
     */
    private EventItem(Parcel in)
    {
        EventId = in.readString();
        Target = in.readString();
        Title = in.readString();
        StartTime = in.readString();
        LocationId = in.readString();
        EndTime = in.readString();
        DisplayTime = in.readString();
        DateTime = in.readString();
        // A null Image is written as a null string and read back as null.
        String image = in.readString();
        Image = image != null ? URI.create(image) : null;
        Description = in.readString();
        ExtraFee = in.readByte() != 0;
        ReservationReq = in.readByte() != 0;
        Price = in.readString();
        TelephoneExtension = in.readString();
        Ages = in.readString();
        // The array length is written first so the array can be sized before readStringArray fills
        // it.
        Categories = new String[in.readInt()];
        in.readStringArray(Categories);
        menus = in.createStringArrayList();
        GroupingType = in.readString();

        // A real priority of 999 is indistinguishable from null and will come back as null.
        int valueReadFromParcel = in.readInt();
        priority = valueReadFromParcel != NULL_PRIORITY_VALUE ? valueReadFromParcel : null;

        // The write side turns a null party size into 0, so a round trip gives 0 where null was
        // sent.
        diningReservationMaxPartySize = in.readInt();
        cancelRule = in.readString();
        cancelRuleDescription = in.readString();
        diningAttireTitle = in.readString();
        diningAttireMessage = in.readString();
        diningReservationInstructions = in.readString();
        diningPagedInstructions = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(EventId);
        dest.writeString(Target);
        dest.writeString(Title);
        dest.writeString(StartTime);
        dest.writeString(LocationId);
        dest.writeString(EndTime);
        dest.writeString(DisplayTime);
        dest.writeString(DateTime);
        dest.writeString(getImage());
        dest.writeString(Description);
        dest.writeByte((byte) (ExtraFee ? 1 : 0));
        dest.writeByte((byte) (ReservationReq ? 1 : 0));
        dest.writeString(Price);
        dest.writeString(TelephoneExtension);
        dest.writeString(Ages);
        // A null Categories, as a JSON response missing it leaves it, is written as an empty
        // array.
        dest.writeInt(Categories != null ? Categories.length : 0);
        dest.writeStringArray(Categories != null ? Categories : new String[0]);
        dest.writeStringList(menus);
        dest.writeString(GroupingType);
        dest.writeInt(priority != null ? priority : NULL_PRIORITY_VALUE);
        dest.writeInt(diningReservationMaxPartySize != null ? diningReservationMaxPartySize : 0);
        dest.writeString(cancelRule);
        dest.writeString(cancelRuleDescription);
        dest.writeString(diningAttireTitle);
        dest.writeString(diningAttireMessage);
        dest.writeString(diningReservationInstructions);
        dest.writeString(diningPagedInstructions);
    }

    public static final Parcelable.Creator<EventItem> CREATOR = new Parcelable.Creator<EventItem>()
    {
        @Override
        public EventItem createFromParcel(Parcel in)
        {
            return new EventItem(in);
        }

        @Override
        public EventItem[] newArray(int size)
        {
            return new EventItem[size];
        }
    };

    /**
     * Adapts getContentValues into an RxJava Function so it can be used in a map over events.
     */
    public static class GetContentValuesFunction implements Function<EventItem, ContentValues>
    {

        @Override
        public ContentValues apply(@NonNull final EventItem event) throws Exception
        {
            return event.getContentValues();
        }
    }

    public String getEventId()
    {
        return EventId;
    }

    public String getTitle()
    {
        return Title;
    }

    public String getLocationId()
    {
        return LocationId;
    }

    public String getDisplayTime()
    {
        return DisplayTime;
    }

    public String getDescription()
    {
        return Description;
    }

    public boolean isExtraFee()
    {
        return ExtraFee;
    }

    public boolean isReservationReq()
    {
        return ReservationReq;
    }

    public String getPrice()
    {
        return Price;
    }

    public String getTelephoneExtension()
    {
        return TelephoneExtension;
    }

    public String getAges()
    {
        return Ages;
    }

    public String getGroupingType()
    {
        return GroupingType;
    }

    @Nullable
    public Integer getPriority()
    {
        return priority;
    }

    @Nullable
    public Integer getDiningReservationMaxPartySize()
    {
        return diningReservationMaxPartySize;
    }

    @Nullable
    public String getCancelRule()
    {
        return cancelRule;
    }

    @Nullable
    public String getCancelRuleDescription()
    {
        return cancelRuleDescription;
    }

    @Nullable
    public String getDiningAttireTitle()
    {
        return diningAttireTitle;
    }

    @Nullable
    public String getDiningAttireMessage()
    {
        return diningAttireMessage;
    }

    @Nullable
    public String getDiningPagedInstructions()
    {
        return diningPagedInstructions;
    }

    @Nullable
    public String getDiningReservationInstructions()
    {
        return diningReservationInstructions;
    }

    /**
     * Returns the time with the timezone removed by StringUtils.parseOutTimezone, and the same
     * value is what gets stored. Reloading from the database sets StartTime to the stripped form.
     */
    public String getStartTime()
    {
        return StringUtils.parseOutTimezone(StartTime);
    }

    public String getEndTime()
    {
        return StringUtils.parseOutTimezone(EndTime);
    }

    /**
     * Applies DateUtils.stripOutTimeZoneAndHour, and that result is what is saved to the "day"
     * column.
     */
    public String getDateTime()
    {
        return DateUtils.stripOutTimeZoneAndHour(DateTime);
    }

    public String getImage()
    {
        return Image != null ? Image.toString() : null;
    }

    public String getTarget()
    {
        return Target;
    }

    /**
     * Throws when menus is null, for example on any item built from a Cursor.
     */
    public int getMenuCount()
    {
        return menus.size();
    }

    public void setExpiryTime(@Nullable String expiryTime)
    {
        this.expiryTime = expiryTime;
    }

    @Nullable
    public String getExpiryTime()
    {
        return expiryTime;
    }

    /**
     * Builds the row written to the database. A null priority is put as NULL_PRIORITY_VALUE,
     * which the cursor constructor reads back as null.
     */
    public ContentValues getContentValues()
    {
        ContentValues values = new ContentValues();
        values.put("event_id", getEventId());
        values.put("title", getTitle());
        values.put("location_id", getLocationId());
        values.put("display_time", getDisplayTime());
        values.put("description", getDescription());
        values.put("extra_fee", isExtraFee());
        values.put("reservation_req", isReservationReq());
        values.put("price", getPrice());
        values.put("telephone_ext", getTelephoneExtension());
        values.put("ages", getAges());
        values.put("grouping_type", getGroupingType());
        values.put("priority", getPriority() != null ? getPriority() : NULL_PRIORITY_VALUE);
        values.put("dining_reservation_max_party_size", getDiningReservationMaxPartySize());
        values.put("cancel_rule", getCancelRule());
        values.put("cancel_rule_description", getCancelRuleDescription());
        values.put("dining_attire_title", getDiningAttireTitle());
        values.put("dining_attire_message", getDiningAttireMessage());
        values.put("dining_reservation_instructions", getDiningReservationInstructions());
        values.put("start_time", getStartTime());
        values.put("end_time", getEndTime());
        values.put("day", getDateTime());
        values.put("image", getImage());
        // The target is stored as its ActivityTarget value rather than the raw string, so the
        // cursor constructor reads that value back into Target.
        values.put("target", ActivityTarget.getActivityTargetFromString(getTarget()).getValue());
        // Only the count of menus is stored, and the list itself is not.
        values.put("menu_count", menus != null ? getMenuCount() : 0);
        values.put("dining_paged_instructions", diningPagedInstructions);
        // TextUtils.isEmpty treats both null and "" as unset, and either one gets the default
        // expiry.
        values.put("expiry_date", TextUtils.isEmpty(expiryTime) ? DateUtils.getDefaultExpiryTime() : expiryTime);
        return values;
    }
}
