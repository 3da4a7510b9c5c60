package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PizzaMapItem implements Parcelable {

    /**
     * Marked non-null, but a parcel containing a null string would still place null here.
     */
    @NonNull
    private String deckId;

    @Nullable
    private String locationId;


    /**
     * Reads in the order writeToParcel writes, deckId then locationId.
     */
    private PizzaMapItem(Parcel in) {
        deckId = in.readString();
        locationId = in.readString();
    }


    public PizzaMapItem(@NonNull String deckId, @Nullable String locationId) {
        this.deckId = deckId;
        this.locationId = locationId;
    }

    @Override
    public void writeToParcel(Parcel out ,int flags) {
        out.writeString(getDeckId());
        out.writeString(getLocationId());
    }

    @NonNull
    public String getDeckId() {
        return deckId;
    }

    public void setDeckId(@NonNull String deckId) {
        this.deckId = deckId;
    }

    @Nullable
    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(@Nullable String locationId) {
        this.locationId = locationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PizzaMapItem> CREATOR
            = new Parcelable.Creator<PizzaMapItem>() {

        @Override
        public PizzaMapItem createFromParcel(Parcel parcel) {
            return new PizzaMapItem(parcel);
        }

        @Override
        public PizzaMapItem[] newArray(int size) {
            return new PizzaMapItem[size];
        }
    };
}
