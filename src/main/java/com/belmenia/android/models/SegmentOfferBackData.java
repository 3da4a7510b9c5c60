package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.net.URI;

/**
 * Content for the back side of an offer card. It matches SegmentOfferFrontData field for field,
 * and the two are kept as separate types.
 */
public class SegmentOfferBackData implements Parcelable {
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
        // URI is not written to the Parcel directly, so it goes as a string. A null icon is kept
        // as null.
        dest.writeString(icon != null ? icon.toString() : null);
        dest.writeString(title);
        dest.writeString(description1);
        dest.writeString(description2);
        dest.writeString(description3);
        dest.writeString(backgroundColor);
    }

    public static final Parcelable.Creator<SegmentOfferBackData> CREATOR
            = new Parcelable.Creator<SegmentOfferBackData>() {
        @Override
        public SegmentOfferBackData createFromParcel(Parcel in) {
            return new SegmentOfferBackData(in);
        }

        @Override
        public SegmentOfferBackData[] newArray(int size) {
            return new SegmentOfferBackData[size];
        }
    };

    /**
     * Returns the icon as a string, or null when no icon is set.
     */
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
     * Reads fields in written order. URI.create throws IllegalArgumentException when the stored
     * string is not a valid URI.
     */
    private SegmentOfferBackData(Parcel parcel) {
        String iconString = parcel.readString();
        this.icon = iconString != null ? URI.create(iconString) : null;
        this.title = parcel.readString();
        this.description1 = parcel.readString();
        this.description2 = parcel.readString();
        this.description3 = parcel.readString();
        this.backgroundColor = parcel.readString();
    }
}
