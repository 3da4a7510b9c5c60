package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One page of results. The next and previous addresses point to neighbouring pages, and the counts
 * and flags are kept as strings exactly as they arrive.
 */
public class ShoreExcursionsItems implements Parcelable {

    @SuppressWarnings({"unused"})
    public ShoreExcursionsItems() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The four strings come before the array, and the constructor reads them back in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nextPageAddress);
        dest.writeString(previousPageAddress);
        dest.writeString(totalResults);
        dest.writeString(showRecommendedPicks);
        dest.writeTypedArray(items, flags);
    }

    @SerializedName("NextPageAddress")
    public String nextPageAddress;

    @SerializedName("PreviousPageAddress")
    public String previousPageAddress;

    @SerializedName("TotalResults")
    public String totalResults;

    @SerializedName("ShowRecommendedPicks")
    public String showRecommendedPicks;

    @SerializedName("Items")
    public ShoreExcursionsItem[] items;

    /**
     * Returns the field itself, not a copy, so changes made through it reach this object.
     */
    public ShoreExcursionsItem[] getShoreExcursionsItems() {
        return items;
    }

    public static final Creator<ShoreExcursionsItems> CREATOR = new Creator<ShoreExcursionsItems>() {
        public ShoreExcursionsItems createFromParcel(Parcel in) {
            return new ShoreExcursionsItems(in);
        }

        public ShoreExcursionsItems[] newArray(int size) {
            return new ShoreExcursionsItems[size];
        }
    };

    private ShoreExcursionsItems(Parcel in) {
        nextPageAddress = in.readString();
        previousPageAddress = in.readString();
        totalResults = in.readString();
        showRecommendedPicks = in.readString();
        items = in.createTypedArray(ShoreExcursionsItem.CREATOR);
    }

}
