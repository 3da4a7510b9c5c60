package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.net.URI;

/**
 * Shore excursion model. Fields without ColumnName, namely date, image and secondaryMessages, are
 * either stored through the annotated getters or not stored at all.
 */
public class ExcursionItem implements Parcelable
{

    @SerializedName("ShoreExName")
    @ColumnName("name")
    public String name;

    @SerializedName("PreSaleId")
    @ColumnName("pre_sale_id")
    public String preSaleId;

    @SerializedName("ActivityLevel")
    @ColumnName("activity_level")
    public String activityLevel;

    @SerializedName("Shorexdate")
    public String date;

    @SerializedName("Activitynum")
    @ColumnName("activity_num")
    public String activityNum;

    @SerializedName("AdultPrice")
    @ColumnName("adult_price")
    public String adultPrice;

    @SerializedName("ChildPrice")
    @ColumnName("child_price")
    public String childPrice;

    @SerializedName("HeroImageUrl")
    public URI image;

    @SerializedName("IsEligibleForDiscount")
    @ColumnName("is_eligible_for_discount")
    public boolean isEligibleForDiscount;

    @SerializedName("IsSoldOut")
    @ColumnName("is_sold_out")
    public boolean isSoldOut;

    @SerializedName("IsAvailable")
    @ColumnName("is_available")
    public boolean isAvailable;

    @SerializedName("IsPurchased")
    @ColumnName("is_purchased")
    public boolean isPurchased;

    @SerializedName("TotalRatingsCount")
    @ColumnName("total_ratings_count")
    public String totalRatingsCount;

    @SerializedName("AvgRating")
    @ColumnName("avg_rating")
    public String avgRating;

    @SerializedName("PortNumber")
    @ColumnName("port_number")
    public String portNumber;

    @SerializedName("PortName")
    @ColumnName("port_name")
    public String portName;

    @SerializedName("CategoryType")
    @ColumnName("category_type")
    public String categoryType;

    @SerializedName("PrimaryMessage")
    @ColumnName("primary_message")
    public String primaryMessage;

    @SerializedName("SecondaryMessages")
    public String[] secondaryMessages;

    @SerializedName("Priority")
    @ColumnName("priority")
    public String priority;

    public ExcursionItem()
    {
    }

    /**
     * Must read in exactly the order that writeToParcel writes.
     */
    private ExcursionItem(Parcel in)
    {
        name = in.readString();
        preSaleId = in.readString();
        activityLevel = in.readString();
        date = in.readString();
        activityNum = in.readString();
        adultPrice = in.readString();
        childPrice = in.readString();
        // URI.create throws on null, so a missing image is kept as null.
        String imageUrl = in.readString();
        image = imageUrl != null ? URI.create(imageUrl) : null;
        isEligibleForDiscount = in.readByte() != 0;
        isSoldOut = in.readByte() != 0;
        isAvailable = in.readByte() != 0;
        isPurchased = in.readByte() != 0;
        totalRatingsCount = in.readString();
        avgRating = in.readString();
        portNumber = in.readString();
        portName = in.readString();
        categoryType = in.readString();
        primaryMessage = in.readString();
        // The length written before the array is skipped; createStringArray reads the array's own
        // length and gives null for a null secondaryMessages.
        in.readInt();
        secondaryMessages = in.createStringArray();
        priority = in.readString();

    }

    /**
     * Supplies the date column with the timezone removed, while the field itself keeps the raw
     * value that gets parcelled.
     */
    @ColumnName("date")
    public String getDate()
    {
        return StringUtils.parseOutTimezone(date);
    }

    /**
     * Stores the image as a string and gives null when there is no image.
     */
    @ColumnName("image_url")
    public String getImage()
    {
        return image != null ? image.toString() : null;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(name);
        dest.writeString(preSaleId);
        dest.writeString(activityLevel);
        dest.writeString(date);
        dest.writeString(activityNum);
        dest.writeString(adultPrice);
        dest.writeString(childPrice);
        dest.writeString(getImage());
        dest.writeByte((byte) (isEligibleForDiscount ? 1 : 0));
        dest.writeByte((byte) (isSoldOut ? 1 : 0));
        dest.writeByte((byte) (isAvailable ? 1 : 0));
        dest.writeByte((byte) (isPurchased ? 1 : 0));
        dest.writeString(totalRatingsCount);
        dest.writeString(avgRating);
        dest.writeString(portNumber);
        dest.writeString(portName);
        dest.writeString(categoryType);
        dest.writeString(primaryMessage);
        dest.writeInt(secondaryMessages != null ? secondaryMessages.length : -1);
        dest.writeStringArray(secondaryMessages);
        dest.writeString(priority);

    }

    public static final Parcelable.Creator<ExcursionItem> CREATOR = new Parcelable.Creator<ExcursionItem>()
    {
        @Override
        public ExcursionItem createFromParcel(Parcel in)
        {
            return new ExcursionItem(in);
        }

        @Override
        public ExcursionItem[] newArray(int size)
        {
            return new ExcursionItem[size];
        }
    };
}
