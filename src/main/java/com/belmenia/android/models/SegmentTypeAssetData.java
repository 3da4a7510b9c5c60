package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.net.URI;

/**
 * Gson fills the public fields from the keys named in each SerializedName; the private constructor
 * exists only for parcel reading.
 */
public class SegmentTypeAssetData implements Parcelable {

    @SerializedName("Icon")
    public URI icon;

    @SerializedName("Title")
    public String title;

    @SerializedName("Description1")
    public String description1;

    @SerializedName("Description2")
    public String description2;

    @SerializedName("Description3")
    public String description3;

    @SerializedName("BackgroundColor")
    public String backgroundColor;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A URI cannot go into a parcel directly, so it travels as its string form, with null kept
        // as null.
        dest.writeString((icon != null) ? icon.toString() : null);
        dest.writeString(title);
        dest.writeString(description1);
        dest.writeString(description2);
        dest.writeString(description3);
        dest.writeString(backgroundColor);
    }

    public String getIcon() {
        return (icon != null) ? icon.toString() : null;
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

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SegmentTypeAssetData> CREATOR = new Parcelable.Creator<SegmentTypeAssetData>() {
        public SegmentTypeAssetData createFromParcel(Parcel in) {
            return new SegmentTypeAssetData(in);
        }

        public SegmentTypeAssetData[] newArray(int size) {
            return new SegmentTypeAssetData[size];
        }
    };

    /**
     * Reads must follow the exact order of writeToParcel; swapping two lines would silently move
     * values between fields.
     */
    private SegmentTypeAssetData(Parcel in) {
        String iconString = in.readString();
        // URI.create throws IllegalArgumentException on a malformed string, so only strings
        // produced by URI.toString should reach here.
        icon = (iconString != null) ? URI.create(iconString) : null;
        title = in.readString();
        description1 = in.readString();
        description2 = in.readString();
        description3 = in.readString();
        backgroundColor = in.readString();
    }

}
