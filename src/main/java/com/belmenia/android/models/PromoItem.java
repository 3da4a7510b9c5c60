package com.belmenia.android.models;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.belmenia.android.enums.ActivityTarget;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * Model for one promotion, filled by Gson from JSON, from a database cursor or from a Parcel.
 * Getters marked with ColumnName supply values under those column names.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class PromoItem implements Parcelable
{
    @SerializedName("PromotionId")
    private String mPromotionId;

    @ColumnName("event_id")
    @SerializedName("EventId")
    private   String mEventId;

    @SerializedName("Target")
    private String mTarget;

    @SerializedName("PromoStartTime")
    private String mPromoStartTime;

    @SerializedName("PromoEndTime")
    private String mPromoEndTime;

    @SerializedName("DateTime")
    private String mDateTime;

    @ColumnName("title")
    @SerializedName("Title")
    private String mTitle;

    @ColumnName("image")
    @SerializedName("Image")
    private String mImage;

    @ColumnName("locationId")
    @SerializedName("Location")
    private String mLocation;

    @ColumnName("action")
    @SerializedName("Action")
    private String mAction;

    @ColumnName("teaser")
    @SerializedName("Teaser")
    private String mTeaser;

    @ColumnName("grouping_type")
    @SerializedName("GroupingType")
    private String mGroupingType;

    @SerializedName("MinDisplayAge")
    private Integer mMinDisplayAge;

    @SerializedName("MaxDisplayAge")
    private Integer mMaxDisplayAge;

    // Field order here must match writeToParcel exactly, because Parcel reads are positional.
    // Reordering either side shifts every later field.
    private PromoItem(Parcel in)
    {
        mPromotionId = in.readString();
        mEventId = in.readString();
        mTarget = in.readString();
        mAction = in.readString();
        // The ages are never null after unparcelling, since writeToParcel writes the defaulted
        // getter values (0 and 999) rather than the raw fields.
        mMinDisplayAge = in.readInt();
        mMaxDisplayAge = in.readInt();
        mPromoStartTime = in.readString();
        mPromoEndTime = in.readString();
        mTitle = in.readString();
        mImage = in.readString();
        mLocation = in.readString();
        mTeaser = in.readString();
        mGroupingType = in.readString();
        mDateTime = in.readString();
    }

    // Expects a cursor already positioned on a row. The column names are the database names, which
    // differ from the JSON names (for example "promo_id" versus "PromotionId").
    public PromoItem(Cursor cursor)
    {
        mPromotionId = cursor.getString(cursor.getColumnIndex("promo_id"));
        mEventId = cursor.getString(cursor.getColumnIndex("event_id"));
        mTarget = cursor.getString(cursor.getColumnIndex("target"));
        mAction = cursor.getString(cursor.getColumnIndex("action"));
        // Cursor.getInt gives 0 for a NULL column, so a stored item without ages comes back with
        // min 0 and max 0, not the 999 default.
        mMinDisplayAge = cursor.getInt(cursor.getColumnIndex("min_age"));
        mMaxDisplayAge = cursor.getInt(cursor.getColumnIndex("max_age"));
        mPromoStartTime = cursor.getString(cursor.getColumnIndex("promo_start_time"));
        mPromoEndTime = cursor.getString(cursor.getColumnIndex("promo_end_time"));
        mTitle = cursor.getString(cursor.getColumnIndex("title"));
        mImage = cursor.getString(cursor.getColumnIndex("image"));
        mLocation = cursor.getString(cursor.getColumnIndex("locationId"));
        mTeaser = cursor.getString(cursor.getColumnIndex("teaser"));
        mGroupingType = cursor.getString(cursor.getColumnIndex("grouping_type"));
        mDateTime = cursor.getString(cursor.getColumnIndex("promo_date_time"));
    }

    // Only the title and start time are set. Every other field stays null, and getMinDisplayAge
    // and getMaxDisplayAge fall back to their defaults.
    public PromoItem(String title, String startTime)
    {
        mTitle = title;
        mPromoStartTime = startTime;
    }

    public String getEventId()
    {
        return mEventId;
    }

    public void setEventId(String id)
    {
        mEventId = id;
    }

    // Returns the normalized value from ActivityTarget, not the raw string held in mTarget, so
    // what gets stored may differ from what was received.
    @ColumnName("target")
    public String getTarget()
    {
        return ActivityTarget.getActivityTargetFromString(mTarget).getValue();
    }

    public void setTarget(String target)
    {
        mTarget = target;
    }

    // The raw value keeps its timezone part. Only the getter strips it, so the parcel carries the
    // unstripped string.
    @ColumnName("promo_start_time")
    public String getPromoStartTime()
    {
        return StringUtils.parseOutTimezone(mPromoStartTime);
    }

    public void setPromoStartTime(String startTime)
    {
        mPromoStartTime = startTime;
    }

    @ColumnName("promo_end_time")
    public String getPromoEndTime()
    {
        return StringUtils.parseOutTimezone(mPromoEndTime);
    }

    public void setPromoEndTime(String endTime)
    {
        mPromoEndTime = endTime;
    }

    // Both "day" and "promo_date_time" are derived from mDateTime through the same call, so the
    // two columns always hold the same value.
    @ColumnName("day")
    public String getDay()
    {
        return DateUtils.stripOutTimeZoneAndHour(mDateTime);
    }

    @ColumnName("promo_date_time")
    public String getDateTime()
    {
        return DateUtils.stripOutTimeZoneAndHour(mDateTime);
    }

    public void setDateTime(String dateTime)
    {
        mDateTime = dateTime;
    }

    public String getTitle()
    {
        return mTitle;
    }

    public void setTitle(String title)
    {
        mTitle = title;
    }

    public String getImage()
    {
        return mImage;
    }

    public void setImage(String url)
    {
        mImage = url;
    }

    public String getTeaser()
    {
        return mTeaser;
    }

    public void setTeaser(String teaser)
    {
        mTeaser = teaser;
    }

    public String getLocation()
    {
        return mLocation;
    }

    public void setLocation(String location)
    {
        mLocation = location;
    }

    public String getGroupingType()
    {
        return mGroupingType;
    }

    // Falls back to the event id when no promotion id is present, so items received without a
    // PromotionId still get a "promo_id" value.
    @ColumnName("promo_id")
    public String getPromotionId()
    {
        if (TextUtils.isEmpty(mPromotionId))
        {
            return mEventId;
        }
        return mPromotionId;
    }

    public void setPromotionId(String promotionId)
    {
        this.mPromotionId = promotionId;
    }

    @ColumnName("min_age")
    public int getMinDisplayAge()
    {
        if(mMinDisplayAge == null)
        {
            //Default to 0 if not set
            return 0;
        }
        return mMinDisplayAge;
    }

    public void setMinDisplayAge(int minDisplayAge)
    {
        this.mMinDisplayAge = minDisplayAge;
    }

    @ColumnName("max_age")
    public int getMaxDisplayAge()
    {
        if (mMaxDisplayAge == null)
        {
            //Default to 999 if not set
            return 999;
        }
        return mMaxDisplayAge;
    }

    public void setMaxDisplayAge(int maxDisplayAge)
    {
        this.mMaxDisplayAge = maxDisplayAge;
    }

    public String getAction()
    {
        return mAction;
    }
    public void setAction(String action)
    {
        mAction = action;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(mPromotionId);
        parcel.writeString(mEventId);
        parcel.writeString(mTarget);
        parcel.writeString(mAction);
        // Writes through the getters so that null ages become 0 and 999. The Parcel constructor
        // reads these back as plain ints.
        parcel.writeInt(getMinDisplayAge());
        parcel.writeInt(getMaxDisplayAge());
        parcel.writeString(mPromoStartTime);
        parcel.writeString(mPromoEndTime);
        parcel.writeString(mTitle);
        parcel.writeString(mImage);
        parcel.writeString(mLocation);
        parcel.writeString(mTeaser);
        parcel.writeString(mGroupingType);
        parcel.writeString(mDateTime);
    }

    public static final Creator<PromoItem> CREATOR = new Creator<PromoItem>()
    {
        @Override
        public PromoItem createFromParcel(Parcel in)
        {
            return new PromoItem(in);
        }

        @Override
        public PromoItem[] newArray(int size)
        {
            return new PromoItem[size];
        }
    };
}
