package com.belmenia.android.ui.pizzaorder.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Request to change the delivery spot of an order. The two constructors choose the location type:
 * cabin (1) or a point on the ship map (2).
 */
public class PizzaOrderUpdateDeliveryLocationRequest implements Parcelable {
    /**
     * transient together with static keeps these constants out of Gson output; only the Exposed
     * fields are sent.
     */
    private final static transient int LOCATION_TYPE_CABIN_ID = 1;
    private final static transient int LOCATION_TYPE_SHIP_MAP_ID = 2;

    @Expose
    @SerializedName("LocationTypeId")
    private int locationTypeId;

    @Expose
    @SerializedName("LocationName")
    @NonNull
    private String locationName;

    @Expose
    @SerializedName("LocationGuid")
    @Nullable
    private String locationGuid;

    @Expose
    @SerializedName("Coordinates")
    @Nullable
    private List<PizzaCoordinates> coordinates;

    @Expose
    @SerializedName("ImageName")
    @Nullable
    private String pizzaLocationShipImage;

    /**
     * Cabin delivery has no map point, so it sends an empty guid and image plus one placeholder
     * coordinate with "" for x and y. Coordinates is therefore always a one-element list.
     */
    public PizzaOrderUpdateDeliveryLocationRequest(@NonNull String locationName) {
        this.locationTypeId = LOCATION_TYPE_CABIN_ID;
        this.locationName = locationName;
        this.locationGuid = "";
        this.coordinates = new ArrayList<>();
        this.coordinates.add(new PizzaCoordinates());
        this.pizzaLocationShipImage = "";
    }

    public PizzaOrderUpdateDeliveryLocationRequest(@NonNull String locationName,
                                                   @Nullable String locationGuid,
                                                   @Nullable PizzaCoordinates coordinates,
                                                   @Nullable String pizzaLocationShipImage) {
        this.locationTypeId = LOCATION_TYPE_SHIP_MAP_ID;
        this.locationName = locationName;
        this.locationGuid = locationGuid;
        this.coordinates = new ArrayList<>();
        // A null argument is still added, which gives a one-element list holding null.
        // writeTypedList writes that element as a null entry.
        this.coordinates.add(coordinates);
        this.pizzaLocationShipImage = pizzaLocationShipImage;
    }

    /**
     * The read order matches writeToParcel: type, name, guid, coordinates, image.
     */
    protected PizzaOrderUpdateDeliveryLocationRequest(Parcel in) {
        locationTypeId = in.readInt();
        locationName = in.readString();
        locationGuid = in.readString();
        coordinates = in.createTypedArrayList(PizzaCoordinates.CREATOR);
        pizzaLocationShipImage = in.readString();
    }

    public static final Creator<PizzaOrderUpdateDeliveryLocationRequest> CREATOR = new Creator<PizzaOrderUpdateDeliveryLocationRequest>() {
        @Override
        public PizzaOrderUpdateDeliveryLocationRequest createFromParcel(Parcel in) {
            return new PizzaOrderUpdateDeliveryLocationRequest(in);
        }

        @Override
        public PizzaOrderUpdateDeliveryLocationRequest[] newArray(int size) {
            return new PizzaOrderUpdateDeliveryLocationRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(locationTypeId);
        dest.writeString(locationName);
        dest.writeString(locationGuid);
        dest.writeTypedList(coordinates);
        dest.writeString(pizzaLocationShipImage);
    }
}
