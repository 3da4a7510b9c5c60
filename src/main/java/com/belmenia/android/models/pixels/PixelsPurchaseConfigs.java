package com.belmenia.android.models.pixels;

import com.google.gson.annotations.SerializedName;

/**
 * One purchase option from the server; the fields mirror the JSON names in the annotations.
 */
public class PixelsPurchaseConfigs {

    @SerializedName("PackageName")
    private String mPackageName;

    @SerializedName("EnableInPixels")
    private boolean mEnableInPixels;

    @SerializedName("SortOrder")
    private int mSortOrder;

    @SerializedName("Title")
    private String mTitle;

    /**
     * Stored as a double, so sums of prices can show floating-point rounding.
     */
    @SerializedName("Price")
    private double mPrice;

    @SerializedName("Description")
    private String mDescription;

    @SerializedName("EnableDownload")
    private boolean mEnableDownload;

    /**
     * This SKU is the fssSku parameter reported by the purchase_option analytics events.
     */
    @SerializedName("FssSku")
    private String mFssSku;

    @SerializedName("ImageQualityId")
    private int mImageQualityId;

    /**
     * Kept as server text, not a byte count.
     */
    @SerializedName("Filesize")
    private String mFileSize;

    @SerializedName("EnablePrint")
    private boolean mEnablePrint;

    @SerializedName("Email")
    private String mEmail;

    /**
     * Kept as server text; its unit is not given here.
     */
    @SerializedName("PickupDelay")
    private String mPickupDelay;

    @SerializedName("ImageQuality")
    private String mImageQuality;

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String mPackageName) {
        this.mPackageName = mPackageName;
    }

    public boolean isEnableInPixels() {
        return mEnableInPixels;
    }

    public void setEnableInPixels(boolean mEnableInPixels) {
        this.mEnableInPixels = mEnableInPixels;
    }

    public int getSortOrder() {
        return mSortOrder;
    }

    public void setSortOrder(int mSortOrder) {
        this.mSortOrder = mSortOrder;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public double getPrice() {
        return mPrice;
    }

    public void setPrice(double mPrice) {
        this.mPrice = mPrice;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public boolean isEnableDownload() {
        return mEnableDownload;
    }

    public void setEnableDownload(boolean mEnableDownload) {
        this.mEnableDownload = mEnableDownload;
    }

    public String getFssSku() {
        return mFssSku;
    }

    public void setFssSku(String mFssSku) {
        this.mFssSku = mFssSku;
    }

    public int getImageQualityId() {
        return mImageQualityId;
    }

    public void setImageQualityId(int mImageQualityId) {
        this.mImageQualityId = mImageQualityId;
    }

    public String getFileSize() {
        return mFileSize;
    }

    public void setFileSize(String mFileSize) {
        this.mFileSize = mFileSize;
    }

    public boolean isEnablePrint() {
        return mEnablePrint;
    }

    public void setEnablePrint(boolean mEnablePrint) {
        this.mEnablePrint = mEnablePrint;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public String getPickupDelay() {
        return mPickupDelay;
    }

    public void setPickupDelay(String pickupDelay) {
        this.mPickupDelay = pickupDelay;
    }

    public String getImageQuality() {
        return mImageQuality;
    }

    public void setImageQuality(String imageQuality) {
        this.mImageQuality = imageQuality;
    }
}
