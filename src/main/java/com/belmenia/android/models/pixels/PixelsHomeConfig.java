package com.belmenia.android.models.pixels;

import com.google.gson.annotations.SerializedName;

/**
 * Parsed JSON fields; an absent field leaves the day counts at 0 and the strings null.
 */
public class PixelsHomeConfig {

    @SerializedName("UpSellDays")
    private int mUpSellDays;

    @SerializedName("FeedbackDays")
    private int mFeedbackDays;

    @SerializedName("FeedbackUrl")
    private String mFeedbackUrl;

    /**
     * Kept as text rather than a boolean, so callers must interpret the value themselves.
     */
    @SerializedName("ShowPhotoOption")
    private String mShowPhotoOption;

    public int getUpSellDays() {
        return mUpSellDays;
    }

    public void setUpSellDays(int upSellDays) {
        this.mUpSellDays = upSellDays;
    }

    public int getFeedbackDays() {
        return mFeedbackDays;
    }

    public void setFeedbackDays(int feedbackDays) {
        this.mFeedbackDays = feedbackDays;
    }

    public String getFeedbackUrl() {
        return mFeedbackUrl;
    }

    public void setFeedbackUrl(String feedbackUrl) {
        this.mFeedbackUrl = feedbackUrl;
    }

    public String getShowPhotoOption() {
        return mShowPhotoOption;
    }

    public void setShowPhotoOption(String showPhotoOption) {
        this.mShowPhotoOption = showPhotoOption;
    }
}
