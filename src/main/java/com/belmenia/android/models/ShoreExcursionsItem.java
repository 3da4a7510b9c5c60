package com.belmenia.android.models;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs one port's details with its excursions. The public no-argument constructor is there for
 * reflective creation, which is why it is marked unused.
 */
public class ShoreExcursionsItem implements Parcelable {

    @SuppressWarnings({"unused"})
    public ShoreExcursionsItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedObject and readTypedObject need API 23; on older devices these calls fail at
     * runtime.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing and reading must stay in the same order: port details first, then the array.
        dest.writeTypedObject(portDetails, flags);
        dest.writeTypedArray(excursions, flags);
    }

    @SerializedName("PortDetails")
    public PortDetailsItem portDetails;

    @SerializedName("Excursions")
    public ExcursionItem[] excursions;

    public ExcursionItem[] getExcursions() {
        return excursions;
    }

    public PortDetailsItem getPortDetails() {
        return portDetails;
    }

    public static final Creator<ShoreExcursionsItem> CREATOR = new Creator<ShoreExcursionsItem>() {
        public ShoreExcursionsItem createFromParcel(Parcel in) {
            return new ShoreExcursionsItem(in);
        }

        public ShoreExcursionsItem[] newArray(int size) {
            return new ShoreExcursionsItem[size];
        }
    };

    @TargetApi(Build.VERSION_CODES.M)
    private ShoreExcursionsItem(Parcel in) {
        portDetails = in.readTypedObject(PortDetailsItem.CREATOR);
        // createTypedArray gives back null when a null array was written, so excursions can stay
        // null after the round trip.
        excursions = in.createTypedArray(ExcursionItem.CREATOR);
    }

}
