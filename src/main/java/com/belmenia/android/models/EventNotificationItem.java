package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * Event notification model. The ColumnName annotations map fields and getters to database columns.
 */
public class EventNotificationItem implements Parcelable
{
    @SerializedName("EventId")
    @ColumnName("event_id")
    public String EventId;

    @SerializedName("EventTitle")
    @ColumnName("event_title")
    public String EventTitle;

    @SerializedName("EventStartTime")
    public String EventStartTime;

    @SerializedName("Read")
    @ColumnName("read")
    public boolean Read;

    public EventNotificationItem() {}

    private EventNotificationItem(Parcel in)
    {
        EventId = in.readString();
        EventTitle = in.readString();
        // Keeps the raw start time. Only getStartTime strips the timezone.
        EventStartTime = in.readString();
        Read = in.readByte() != 0;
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
        dest.writeString(EventTitle);
        dest.writeString(EventStartTime);
        dest.writeByte((byte) (Read ? 1 : 0));
    }

    public static final Parcelable.Creator<EventNotificationItem> CREATOR = new Parcelable.Creator<EventNotificationItem>()
    {
        @Override
        public EventNotificationItem createFromParcel(Parcel in)
        {
            return new EventNotificationItem(in);
        }

        @Override
        public EventNotificationItem[] newArray(int size)
        {
            return new EventNotificationItem[size];
        }
    };

    /**
     * The event_start_time column comes from this getter, so the stored value has its timezone
     * removed by StringUtils.parseOutTimezone.
     */
    @ColumnName("event_start_time")
    public String getStartTime()
    {
        return StringUtils.parseOutTimezone(EventStartTime);
    }

}
