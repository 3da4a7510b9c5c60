package com.belmenia.android.ui.pizzaorder.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A point sent as the JSON keys "x" and "y". Both values are kept as strings, not numbers.
 */
public class PizzaCoordinates implements Parcelable {

    @Expose
    @SerializedName("x")
    @NonNull
    private String pizzaXcoordinate;

    @Expose
    @SerializedName("y")
    @NonNull
    private String pizzaYcoordinate;

    public static final Creator<PizzaCoordinates> CREATOR = new Creator<PizzaCoordinates>() {
        @Override
        public PizzaCoordinates createFromParcel(Parcel in) {
            return new PizzaCoordinates(in);
        }

        @Override
        public PizzaCoordinates[] newArray(int size) {
            return new PizzaCoordinates[size];
        }
    };

    public PizzaCoordinates(@NonNull String pizzaXcoordinate,
                            @NonNull String pizzaYcoordinate) {

        this.pizzaXcoordinate = pizzaXcoordinate;
        this.pizzaYcoordinate = pizzaYcoordinate;
    }

    /**
     * The no-argument form sets both axes to "" and is used as a placeholder point when the
     * location has no map position.
     */
    public PizzaCoordinates() {
        this.pizzaXcoordinate = "";
        this.pizzaYcoordinate = "";
    }

    /**
     * X must be read before Y, matching the write order.
     */
    protected PizzaCoordinates(Parcel in) {
        pizzaXcoordinate = in.readString();
        pizzaYcoordinate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pizzaXcoordinate);
        dest.writeString(pizzaYcoordinate);
    }
}
