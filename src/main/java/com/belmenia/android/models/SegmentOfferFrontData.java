package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.net.URI;

/**
 * Content for the front side of an offer card. It matches SegmentOfferBackData field for field.
 */
public class SegmentOfferFrontData implements Parcelable {
    @SerializedName("Icon") public URI icon;
    @SerializedName("Title") public String title;
    @SerializedName("Description1") public String description1;
    @SerializedName("Description2") public String description2;
    @SerializedName("Description3") public String description3;
    @SerializedName("BackgroundColor") public String backgroundColor;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores the URI as its string form because Parcel has no URI writer here. A null icon is
        // written as null.
        dest.writeString(icon != null ? icon.toString() : null);
        dest.writeString(title);
        dest.writeString(description1);
        dest.writeString(description2);
        dest.writeString(description3);
        dest.writeString(backgroundColor);
    }

    public static final Parcelable.Creator<SegmentOfferFrontData> CREATOR
            = new Parcelable.Creator<SegmentOfferFrontData>() {
        @Override
        public SegmentOfferFrontData createFromParcel(Parcel in) {
            return new SegmentOfferFrontData(in);
        }

        @Override
        public SegmentOfferFrontData[] newArray(int size) {
            return new SegmentOfferFrontData[size];
        }
    };

    public String getIcon() {
        return icon != null ? icon.toString() : null;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription1() {
        return description1;
    }

    public String getDescription2() {
        return description2;
    }

    public String getDescription3() {
        return description3;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Reads fields in written order. A non-null icon string is parsed with URI.create, which
     * throws if the string is malformed.
     */
    private SegmentOfferFrontData(Parcel parcel) {
        String iconString = parcel.readString();
        this.icon = iconString != null ? URI.create(iconString) : null;
        this.title = parcel.readString();
        this.description1 = parcel.readString();
        this.description2 = parcel.readString();
        this.description3 = parcel.readString();
        this.backgroundColor = parcel.readString();
    }
}
