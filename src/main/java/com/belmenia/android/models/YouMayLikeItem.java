package com.belmenia.android.models;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * You May Like Item for Gson
 */
public class YouMayLikeItem implements Parcelable {

    @SerializedName("Event")
    public EventItem event;
    @SerializedName("Feature")
    public PromoItem promotion;

    public YouMayLikeItem() {}

    public EventItem getEvent() {
        return event;
    }

    public PromoItem getPromotion() {
        return promotion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedObject and readTypedObject exist only from API 23, so this type can only be
        // parcelled on Android M or later.
        dest.writeTypedObject(event, flags);
        dest.writeTypedObject(promotion, flags);
    }

    public static final Creator<YouMayLikeItem> CREATOR = new Creator<YouMayLikeItem>() {
        @Override
        public YouMayLikeItem createFromParcel(Parcel source) {
            // Both branches call the same constructor, so below API 23 this still reaches
            // readTypedObject.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return new YouMayLikeItem(source);
            } else {
                return new YouMayLikeItem(source);
            }
        }

        @Override
        public YouMayLikeItem[] newArray(int size) {
            return new YouMayLikeItem[size];
        }
    };

    @TargetApi(Build.VERSION_CODES.M)
    private YouMayLikeItem(Parcel parcel) {
        // Event must be read before promotion, matching the write order; either may be null.
        event = parcel.readTypedObject(EventItem.CREATOR);
        promotion = parcel.readTypedObject(PromoItem.CREATOR);
    }

}
