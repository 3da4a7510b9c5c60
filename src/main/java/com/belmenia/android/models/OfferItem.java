package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * Offer model object.
 */
public class OfferItem implements Parcelable {

    @SerializedName("SegmentOfferId")
    @ColumnName("segment_offer_id")
    public String segmentOfferId;

    @SerializedName("SegmentOfferName")
    @ColumnName("offer_name")
    public String offerName;

    @SerializedName("SegmentTypeId")
    @ColumnName("segment_type_id")
    public String segmentTypeId;

    @SerializedName("SegmentTypeName")
    @ColumnName("segment_type_name")
    public String segmentTypeName;

    @SerializedName("OfferAmount")
    @ColumnName("amount")
    public String amount;

    @SerializedName("OfferAmountType")
    @ColumnName("amount_type")
    public String amountType;

    @SerializedName("IsExpired")
    @ColumnName("is_expired")
    public String isExpired;

    /**
     * Has no ColumnName of its own; the column comes from getStartTime.
     */
    @SerializedName("StartTime")
    public String startTime;

    @SerializedName("ExpiryTime")
    public String expiryTime;

    @SerializedName("TargetedOfferGuestId")
    @ColumnName("targeted_offer_guest_id")
    public String targetedOfferGuestId;

    @SerializedName("TargetedOfferId")
    @ColumnName("targeted_offer_id")
    public String targetedOfferId;

    @SerializedName("IsRedeemed")
    @ColumnName("is_redeemed")
    public String isRedeemed;

    /**
     * Constructor to use when re-constructing object
     * from a parcel
     *
     * @param in The current parcel we are reading from
     */
    public OfferItem(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them; changing either order
        // without the other shifts every value into the wrong field.
        segmentOfferId = in.readString();
        offerName = in.readString();
        segmentTypeId = in.readString();
        segmentTypeName = in.readString();
        amount = in.readString();
        amountType = in.readString();
        isExpired = in.readString();
        startTime = in.readString();
        expiryTime = in.readString();
        targetedOfferGuestId = in.readString();
        targetedOfferId = in.readString();
        isRedeemed = in.readString();
    }


    /**
     * The stored column value has its timezone stripped, while the raw startTime field keeps it
     * and is what gets parcelled.
     */
    @ColumnName("start_time")
    public String getStartTime() {
        return StringUtils.parseOutTimezone(startTime);
    }

    /**
     * Stored without the timezone so that string comparisons against ship time, which are also
     * stripped, line up.
     */
    @ColumnName("expiry_time")
    public String getExpiryTime() {
        return StringUtils.parseOutTimezone(expiryTime);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor field by field.
        dest.writeString(segmentOfferId);
        dest.writeString(offerName);
        dest.writeString(segmentTypeId);
        dest.writeString(segmentTypeName);
        dest.writeString(amount);
        dest.writeString(amountType);
        dest.writeString(isExpired);
        dest.writeString(startTime);
        dest.writeString(expiryTime);
        dest.writeString(targetedOfferGuestId);
        dest.writeString(targetedOfferId);
        dest.writeString(isRedeemed);

    }

    public static final Parcelable.Creator<OfferItem> CREATOR
            = new Parcelable.Creator<OfferItem>() {
        @Override
        public OfferItem createFromParcel(Parcel in) {
            return new OfferItem(in);
        }

        @Override
        public OfferItem[] newArray(int size) {
            return new OfferItem[size];
        }
    };

    @Override
    public String toString() {
        return "OfferItem{" +
                "segmentOfferId='" + segmentOfferId + '\'' +
                ", offerName='" + offerName + '\'' +
                ", segmentTypeId='" + segmentTypeId + '\'' +
                ", segmentTypeName='" + segmentTypeName + '\'' +
                ", amount='" + amount + '\'' +
                ", amountType='" + amountType + '\'' +
                ", isExpired='" + isExpired + '\'' +
                ", startTime='" + startTime + '\'' +
                ", expiryTime='" + expiryTime + '\'' +
                ", targetedOfferGuestId='" + targetedOfferGuestId + '\'' +
                ", targetedOfferId='" + targetedOfferId + '\'' +
                ", isRedeemed='" + isRedeemed + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
