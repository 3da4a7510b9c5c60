package com.belmenia.android.models.pizza;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.cclnavigator.navigation.parameter.NavigatorLocationMapParam;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Carries a chosen map location, its crop image paths and pickup data between screens.
 */
public class MapLocationInfo implements Parcelable {

    /**
     * JPEG quality ranges 0 to 100; 100 keeps the most detail and gives the largest output.
     */
    private static final int MAX_QUALITY = 100;
    @Nullable
    private PizzaMapSelectionIds pizzaMapSelectionIds;
    @Nullable
    private LocationMapRatioPoint locationMapRatioPoint;
    @Nullable
    private String mapLocationCropFilePath;
    @Nullable
    private String mapLocationCropFilePathForApi;
    @Nullable
    NavigatorLocationMapParam pickupLocationData;

    /**
     * Private so instances come only from the Builder or a Parcel.
     */
    private MapLocationInfo() {

    }

    public MapLocationInfo(Parcel in) {
        // The read order must match writeToParcel field for field, or later values are read into
        // the wrong fields.
        this.pizzaMapSelectionIds = in.readParcelable(PizzaMapSelectionIds.class.getClassLoader());
        this.locationMapRatioPoint = in.readParcelable(LocationMapRatioPoint.class.getClassLoader());
        this.mapLocationCropFilePath = in.readString();
        this.mapLocationCropFilePathForApi = in.readString();
        this.pickupLocationData = in.readParcelable(NavigatorLocationMapParam.class.getClassLoader());
    }

    @Nullable
    public PizzaMapSelectionIds getPizzaMapSelectionIds() {
        return pizzaMapSelectionIds;
    }

    public void setPizzaMapSelectionIds(@Nullable PizzaMapSelectionIds pizzaMapSelectionIds) {
        this.pizzaMapSelectionIds = pizzaMapSelectionIds;
    }

    @Nullable
    public LocationMapRatioPoint getLocationMapRatioPoint() {
        return locationMapRatioPoint;
    }

    public void setLocationMapRatioPoint(@Nullable LocationMapRatioPoint locationMapRatioPoint) {
        this.locationMapRatioPoint = locationMapRatioPoint;
    }

    @Nullable
    public String getMapLocationCropFilePath() {
        return mapLocationCropFilePath;
    }

    public void setMapLocationCropFilePath(@Nullable String mapLocationCropFilePath) {
        this.mapLocationCropFilePath = mapLocationCropFilePath;
    }

    public void setMapLocationCropFilePathForApi(@Nullable String mapLocationCropFilePathForApi) {
        this.mapLocationCropFilePathForApi = mapLocationCropFilePathForApi;
    }

    @Nullable
    public String getMapLocationCropFilePathForApi() {
        return mapLocationCropFilePathForApi;
    }

    public void setNavigatorLocationMapParam(@Nullable NavigatorLocationMapParam pickupLocationData) {
        this.pickupLocationData = pickupLocationData;
    }

    @Nullable
    public NavigatorLocationMapParam getNavigatorLocationMapParam() {
        return pickupLocationData;
    }

    @NonNull
    public String getBase64EncodedScreenshot(@NonNull Context context) {
        String base64EncodedScreenshot = "";
        if (!TextUtils.isEmpty(mapLocationCropFilePathForApi)) {
            // The api path is relative to the app files directory.
            File file = new File(context.getFilesDir().getPath(), mapLocationCropFilePathForApi);
            if (file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                if (bitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, MAX_QUALITY, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // Base64.DEFAULT inserts line breaks into the output.
                    base64EncodedScreenshot = Base64.encodeToString(byteArray, Base64.DEFAULT);
                }
            }
        }
        return base64EncodedScreenshot;
    }

    public static final Creator<MapLocationInfo> CREATOR = new Creator<MapLocationInfo>() {
        @Override
        public MapLocationInfo createFromParcel(Parcel in) {
            return new MapLocationInfo(in);
        }

        @Override
        public MapLocationInfo[] newArray(int size) {
            return new MapLocationInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pizzaMapSelectionIds, flags);
        dest.writeParcelable(locationMapRatioPoint, flags);
        dest.writeString(mapLocationCropFilePath);
        dest.writeString(mapLocationCropFilePathForApi);
        dest.writeParcelable(pickupLocationData, flags);
    }

    public static class Builder {
        private PizzaMapSelectionIds pizzaMapSelectionIds;
        private LocationMapRatioPoint locationMapRatioPoint;
        private String mapLocationCropFilePath;
        private String mapLocationCropFilePathForApi;
        @Nullable
        private NavigatorLocationMapParam pickupLocationData;

        public Builder setMapSelectionIds(@Nullable PizzaMapSelectionIds pizzaMapSelectionIds) {
            this.pizzaMapSelectionIds = pizzaMapSelectionIds;
            return this;
        }

        public Builder setLocationMapRatioPoint(@Nullable LocationMapRatioPoint locationMapRatioPoint) {
            this.locationMapRatioPoint = locationMapRatioPoint;
            return this;
        }

        public Builder setMapLocationCropLocalFilePath(@Nullable String mapLocationCropLocalFilePath) {
            this.mapLocationCropFilePath = mapLocationCropLocalFilePath;
            return this;
        }

        public Builder setMapLocationCropLocalFilePathForApi(@Nullable String mapLocationCropLocalFilePathForApi) {
            this.mapLocationCropFilePathForApi = mapLocationCropLocalFilePathForApi;
            return this;
        }

        public Builder setNavigatorLocationMapParam(@Nullable NavigatorLocationMapParam pickupLocationData) {
            this.pickupLocationData = pickupLocationData;
            return this;
        }

        @NonNull
        public MapLocationInfo build() {
            MapLocationInfo mapLocationInfo = new MapLocationInfo();
            mapLocationInfo.setPizzaMapSelectionIds(this.pizzaMapSelectionIds);
            mapLocationInfo.setLocationMapRatioPoint(this.locationMapRatioPoint);
            mapLocationInfo.setMapLocationCropFilePath(this.mapLocationCropFilePath);
            mapLocationInfo.setMapLocationCropFilePathForApi(this.mapLocationCropFilePathForApi);
            mapLocationInfo.setNavigatorLocationMapParam(this.pickupLocationData);
            return mapLocationInfo;
        }
    }
}
