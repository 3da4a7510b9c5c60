package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * List of weather POJO needed for "Parcelable"
 */
public class WeatherItemList implements Parcelable {

    private WeatherItem[] items;

    public WeatherItemList(WeatherItem[] items) {
        this.items = items;
    }

    public WeatherItem[] getItems(){
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Items are written with type information per entry, so null entries in the array survive
        // the round trip as nulls.
        dest.writeTypedArray(items, flags);
    }



    public static final Creator<WeatherItemList> CREATOR = new Creator<WeatherItemList>() {
        @Override
        public WeatherItemList createFromParcel(Parcel source) {
            // Must use WeatherItem.CREATOR to mirror writeTypedArray; the array length is restored
            // from the parcel.
            return new WeatherItemList(source.createTypedArray(WeatherItem.CREATOR));
        }

        @Override
        public WeatherItemList[] newArray(int size) {
            return new WeatherItemList[size];
        }
    };
}
