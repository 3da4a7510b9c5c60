package com.belmenia.android.models.pizza;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point on a map stored as fractions of the map size rather than pixels.
 */
public class LocationMapRatioPoint implements Parcelable {

    private float xRatio = 0;
    private float yRatio = 0;

    public LocationMapRatioPoint(float xRatio, float yRatio) {
        this.xRatio = xRatio;
        this.yRatio = yRatio;
    }

    /**
     * Reads the floats in the same order writeToParcel writes them, x then y.
     */
    protected LocationMapRatioPoint(Parcel in) {
        this.xRatio = in.readFloat();
        this.yRatio = in.readFloat();
    }

    public float getxRatio() {
        return xRatio;
    }

    public float getyRatio() {
        return yRatio;
    }

    public static final Creator<LocationMapRatioPoint> CREATOR = new Creator<LocationMapRatioPoint>() {
        @Override
        public LocationMapRatioPoint createFromParcel(Parcel in) {
            return new LocationMapRatioPoint(in);
        }

        @Override
        public LocationMapRatioPoint[] newArray(int size) {
            return new LocationMapRatioPoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.xRatio);
        dest.writeFloat(this.yRatio);
    }
}
