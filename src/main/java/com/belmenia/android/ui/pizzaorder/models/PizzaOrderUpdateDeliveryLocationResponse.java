package com.belmenia.android.ui.pizzaorder.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Server reply saying whether the delivery location was changed. It only comes from Gson or a
 * Parcel, since there is no public constructor.
 */
public class PizzaOrderUpdateDeliveryLocationResponse implements Parcelable {

    @Expose
    @SerializedName("IsOrderLocationUpdatedSuccessfully")
    private boolean locationUpdated;

    public static final Creator CREATOR = new Creator();

    private PizzaOrderUpdateDeliveryLocationResponse(Parcel parcel) {
        // The boolean is sent as one byte: any nonzero byte reads back as true, matching the 1 or
        // 0 written below.
        locationUpdated = parcel.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (locationUpdated ? 1 : 0));
    }

    public boolean isLocationUpdated() {
        return locationUpdated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Creator implements Parcelable.Creator<PizzaOrderUpdateDeliveryLocationResponse> {

        @Override
        public PizzaOrderUpdateDeliveryLocationResponse createFromParcel(Parcel parcel) {
            return new PizzaOrderUpdateDeliveryLocationResponse(parcel);
        }

        @Override
        public PizzaOrderUpdateDeliveryLocationResponse[] newArray(int size) {
            return new PizzaOrderUpdateDeliveryLocationResponse[size];
        }
    }
}
