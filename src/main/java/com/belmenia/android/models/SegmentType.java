package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Segment type id and name from JSON. The Parcel order is id, then name.
 */
public class SegmentType implements Parcelable {

    @SerializedName("Id")
    public String segmentTypeId;

    @SerializedName("Name")
    public String segmentTypeName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(segmentTypeId);
        dest.writeString(segmentTypeName);
    }

    public static final Parcelable.Creator<SegmentType> CREATOR = new Parcelable.Creator<SegmentType>() {
        @Override
        public SegmentType createFromParcel(Parcel source) {
            return new SegmentType(source);
        }

        @Override
        public SegmentType[] newArray(int size) {
            return new SegmentType[size];
        }
    };

    public String getSegmentTypeId() {
        return segmentTypeId;
    }

    public String getSegmentTypeName() {
        return segmentTypeName;
    }

    /**
     * Reads in the same order as writeToParcel: id first, then name.
     */
    private SegmentType(Parcel parcel) {
        this.segmentTypeId = parcel.readString();
        this.segmentTypeName = parcel.readString();
    }
}
