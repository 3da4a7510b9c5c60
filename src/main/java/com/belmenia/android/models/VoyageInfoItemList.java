package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapper so a whole array of voyage items can be passed in one Parcel.
 */
public class VoyageInfoItemList implements Parcelable {

    private VoyageInfoItem[] items;

    public VoyageInfoItemList(VoyageInfoItem[] items) {
        this.items = items;
    }

    public VoyageInfoItem[] getItems() {
        return items;
    }

    public static final Creator<VoyageInfoItemList> CREATOR = new Creator<VoyageInfoItemList>() {
        @Override
        public VoyageInfoItemList createFromParcel(Parcel in) {
            // Rebuilt with VoyageInfoItem.CREATOR, matching writeTypedArray in writeToParcel.
            return new VoyageInfoItemList(in.createTypedArray(VoyageInfoItem.CREATOR));
        }

        @Override
        public VoyageInfoItemList[] newArray(int size) {
            return new VoyageInfoItemList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes through writeTypedArray so createTypedArray can read it back; null elements are
        // kept.
        dest.writeTypedArray(items, flags);
    }
}
