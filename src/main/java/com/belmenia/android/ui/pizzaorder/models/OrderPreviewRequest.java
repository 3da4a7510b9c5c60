package com.belmenia.android.ui.pizzaorder.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.ui.pizzamenu.data.PizzaMenuAdded;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body for an order preview, serialized through Gson by the JSON keys below and passed
 * between components as a Parcelable.
 */
public class OrderPreviewRequest implements Parcelable {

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
    @SerializedName("IsPreview")
    private boolean isPreview;

    @Expose
    @SerializedName("Tip")
    @NonNull
    private String tip;

    @Expose
    @SerializedName("Coordinates")
    @Nullable
    private PizzaCoordinates coordinates;

    @Expose
    @SerializedName("Image")
    @Nullable
    private String pizzaLocationShipImage;

    @Expose
    @SerializedName("Items")
    @NonNull
    private List<PizzaMenuAdded> pizzaItem;

    public OrderPreviewRequest(int locationTypeId,
                               @NonNull String locationName,
                               @Nullable String locationGuid,
                               boolean isPreview,
                               @Nullable PizzaCoordinates coordinates,
                               @Nullable String pizzaLocationShipImage) {

        this.locationTypeId = locationTypeId;
        this.locationName = locationName;
        this.locationGuid = locationGuid;
        this.isPreview = isPreview;
        // Tip always starts as an empty string, and no setter is shown, so every request built
        // here sends an empty Tip.
        this.tip = "";
        this.coordinates = coordinates;
        this.pizzaLocationShipImage = pizzaLocationShipImage;
        // Items starts empty so the list is never null before setPizzaItem replaces it.
        this.pizzaItem = new ArrayList<>();
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later value.
     */
    protected OrderPreviewRequest(Parcel in) {
        locationTypeId = in.readInt();
        locationName = in.readString();
        locationGuid = in.readString();
        isPreview = in.readByte() != 0;
        tip = in.readString();
        coordinates = in.readParcelable(PizzaCoordinates.class.getClassLoader());
        pizzaLocationShipImage = in.readString();
        // A null list written by writeTypedList comes back as null here, even though the field is
        // marked NonNull.
        pizzaItem = in.createTypedArrayList(PizzaMenuAdded.CREATOR);
    }

    public static final Creator<OrderPreviewRequest> CREATOR = new Creator<OrderPreviewRequest>() {
        @Override
        public OrderPreviewRequest createFromParcel(Parcel in) {
            return new OrderPreviewRequest(in);
        }

        @Override
        public OrderPreviewRequest[] newArray(int size) {
            return new OrderPreviewRequest[size];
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
        dest.writeByte((byte) (isPreview ? 1 : 0));
        dest.writeString(tip);
        dest.writeParcelable(coordinates, flags);
        dest.writeString(pizzaLocationShipImage);
        dest.writeTypedList(pizzaItem);
    }

    public boolean isPreview() {
        return isPreview;
    }

    /**
     * The list is stored by reference, so later changes by the caller show up in this request.
     */
    public void setPizzaItem(@NonNull List<PizzaMenuAdded> pizzaItem) {
        this.pizzaItem = pizzaItem;
    }
}
