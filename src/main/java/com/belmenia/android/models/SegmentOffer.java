package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Offer id and name from JSON. Field order in the Parcel is id, then name.
 */
public class SegmentOffer implements Parcelable
{
    @SerializedName("Id")
    public String segmentOfferId;

    @SerializedName("Name")
    public String segmentOfferName;


    @Override
    public int describeContents()
    {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(segmentOfferId);
        dest.writeString(segmentOfferName);
    }


    public static final Parcelable.Creator<SegmentOffer> CREATOR = new Parcelable.Creator<SegmentOffer>()
    {
        @Override
        public SegmentOffer createFromParcel(Parcel source)
        {
            return new SegmentOffer(source);
        }


        @Override
        public SegmentOffer[] newArray(int size)
        {
            return new SegmentOffer[size];
        }
    };


    public String getSegmentOfferId()
    {
        return segmentOfferId;
    }

    public String getSegmentOfferName()
    {
        return segmentOfferName;
    }


    /**
     * Reads in the same order writeToParcel writes: id, then name.
     */
    private SegmentOffer(Parcel parcel)
    {
        this.segmentOfferId = parcel.readString();
        this.segmentOfferName = parcel.readString();
    }
}
