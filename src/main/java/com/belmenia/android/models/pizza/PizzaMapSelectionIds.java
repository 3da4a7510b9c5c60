package com.belmenia.android.models.pizza;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Parcelable holder for the pizza-map selection; all four fields may be null and travel through a
 * Parcel together.
 */
public class PizzaMapSelectionIds implements Parcelable {
    public static final Creator<PizzaMapSelectionIds> CREATOR = new PizzaMapSelectionIdsCreator();

    @Nullable
    private String deliveryZoneId;
    @Nullable
    private String poiZoneId;
    @Nullable
    private String locationName;
    @Nullable
    private String deliveryZoneName;

    private static class PizzaMapSelectionIdsCreator implements Creator<PizzaMapSelectionIds> {
        @Override
        public PizzaMapSelectionIds createFromParcel(Parcel source) {
            return new PizzaMapSelectionIds(source);
        }

        @Override
        public PizzaMapSelectionIds[] newArray(int size) {
            return new PizzaMapSelectionIds[size];
        }
    }

    public PizzaMapSelectionIds() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side alone swaps
     * values between fields.
     */
    public PizzaMapSelectionIds(Parcel parcel) {
        deliveryZoneId = parcel.readString();
        poiZoneId = parcel.readString();
        locationName = parcel.readString();
        deliveryZoneName = parcel.readString();
    }

    @Nullable
    public String getDeliveryZoneId() {
        return deliveryZoneId;
    }

    public void setDeliveryZoneId(@Nullable String deliveryZoneId) {
        this.deliveryZoneId = deliveryZoneId;
    }

    @Nullable
    public String getPoiZoneId() {
        return poiZoneId;
    }

    public void setPoiZoneId(@Nullable String poiZoneId) {
        this.poiZoneId = poiZoneId;
    }

    @Nullable
    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(@Nullable String locationName) {
        this.locationName = locationName;
    }

    @Nullable
    public String getDeliveryZoneName() {
        return deliveryZoneName;
    }

    public void setDeliveryZoneName(@Nullable String deliveryZoneName) {
        this.deliveryZoneName = deliveryZoneName;
    }

    /**
     * Valid only when both the delivery zone and the POI zone ids are non-empty; names are not
     * checked.
     */
    public boolean isValid(){
        return hasDelizeryZone() && hasPoiZone();
    }

    public boolean hasPoiZone() {
        return !TextUtils.isEmpty(poiZoneId);
    }

    public boolean hasDelizeryZone() {
        return !TextUtils.isEmpty(deliveryZoneId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor: delivery zone id, POI zone id, location name,
     * delivery zone name.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(deliveryZoneId);
        parcel.writeString(poiZoneId);
        parcel.writeString(locationName);
        parcel.writeString(deliveryZoneName);
    }

    /**
     * Never returns null; for example "Deck 5" and "Zone A" give "Deck 5, Zone A", one non-empty
     * part gives just that part, and neither gives "".
     */
    @NonNull
    public String getDisplayName(){
        String locationName = getLocationName();
        String deliveryZoneName = getDeliveryZoneName();

        if (!TextUtils.isEmpty(locationName) && !TextUtils.isEmpty(deliveryZoneName))
        {
            return String.format("%s, %s", locationName, deliveryZoneName);
        }

        if (!TextUtils.isEmpty(locationName))
        {
            return locationName;
        }

        if (!TextUtils.isEmpty(deliveryZoneName))
        {
            return deliveryZoneName;
        }

        return "";
    }
}
