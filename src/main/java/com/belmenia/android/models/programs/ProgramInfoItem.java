package com.belmenia.android.models.programs;

import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.util.List;

/**
 * Display content for a program, deserialized from JSON; the scalar fields also map to provider
 * columns.
 */
public class ProgramInfoItem {

    /**
     * Lists carry no column name, so only the four string fields have provider columns.
     */
    @SerializedName(Fields.IMAGES)
    private List<ImageItem> mImages;
    @SerializedName(Fields.ADDITIONAL_STRINGS)
    private List<ProgramStringItem> mAdditionalStrings;
    @SerializedName(Fields.DETAILS)
    @ColumnName("details")
    private String mDetails;
    @SerializedName(Fields.AVAILABILITY)
    @ColumnName("availability")
    private String mAvailability;
    /**
     * Prices are kept as strings exactly as received, not parsed into numbers.
     */
    @SerializedName(Fields.ADULT_PRICE)
    @ColumnName("adult_price")
    private String mAdultPrice;
    @SerializedName(Fields.CHILD_PRICE)
    @ColumnName("child_price")
    private String mChildPrice;

    public List<ImageItem> getImages() {
        return mImages;
    }

    public void setImages(List<ImageItem> images) {
        mImages = images;
    }

    public List<ProgramStringItem> getAdditionalStrings() {
        return mAdditionalStrings;
    }

    public void setAdditionalStrings(List<ProgramStringItem> additionalStrings) {
        mAdditionalStrings = additionalStrings;
    }

    public String getDetails() {
        return mDetails;
    }

    public void setDetails(String details) {
        mDetails = details;
    }

    public String getAvailability() {
        return mAvailability;
    }

    public void setAvailability(String availability) {
        mAvailability = availability;
    }

    public String getAdultPrice() {
        return mAdultPrice;
    }

    public void setAdultPrice(String adultPrice) {
        mAdultPrice = adultPrice;
    }

    public String getChildPrice() {
        return mChildPrice;
    }

    public void setChildPrice(String childPrice) {
        mChildPrice = childPrice;
    }

    private static final class Fields {
        public static final String IMAGES = "Images";
        public static final String ADDITIONAL_STRINGS = "AdditionalStrings";
        public static final String DETAILS = "Details";
        public static final String AVAILABILITY = "Availability";
        public static final String ADULT_PRICE = "AdultPrice";
        public static final String CHILD_PRICE = "ChildPrice";

    }
}
