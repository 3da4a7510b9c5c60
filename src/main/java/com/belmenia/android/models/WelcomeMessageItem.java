package com.belmenia.android.models;

import com.belmenia.android.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * Welcome Message Item POJO for Gson and ArcaDb
 */
public class WelcomeMessageItem implements Comparable<WelcomeMessageItem> {

    @SerializedName("StartDisplayTime")
    private String mStartDisplayTime;
    @SerializedName("EndDisplayTime")
    private String mEndDisplayTime;
    @SerializedName("Image")
    @ColumnName("welcomeImage")
    private String mImage;
    @SerializedName("Greeting")
    @ColumnName("greeting")
    private String mGreeting;
    @SerializedName("Label1")
    @ColumnName("label1")
    private String mLabel1;
    @SerializedName("Description1")
    @ColumnName("description1")
    private String mDescription1;
    @SerializedName("Label2")
    @ColumnName("label2")
    private String mLabel2;
    @SerializedName("Description2")
    @ColumnName("description2")
    private String mDescription2;

    /**
     * Annotated on the getter so the database column receives the time with the zone already
     * removed, unlike the raw field.
     */
    @ColumnName("start_display_time")
    public String getStartDisplayTime() {
        // Time zone is stripped before exposing or storing the value, so sorting and the stored
        // column see zone-less times.
        return StringUtils.parseOutTimezone(mStartDisplayTime);
    }

    @ColumnName("end_display_time")
    public String getEndDisplayTime() {
        return StringUtils.parseOutTimezone(mEndDisplayTime);
    }

    public void setStartDisplayTime(String startDisplayTime) {
        this.mStartDisplayTime = startDisplayTime;
    }

    public void setEndDisplayTime(String endDisplayTime) {
        this.mEndDisplayTime = endDisplayTime;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public String getGreeting() {
        return mGreeting;
    }

    public void setGreeting(String greeting) {
        this.mGreeting = greeting;
    }

    public String getLabel1() {
        return mLabel1;
    }

    public void setLabel1(String label1) {
        this.mLabel1 = label1;
    }

    public String getDescription1() {
        return mDescription1;
    }

    public void setDescription1(String description1) {
        this.mDescription1 = description1;
    }

    public String getLabel2() {
        return mLabel2;
    }

    public void setLabel2(String label2) {
        this.mLabel2 = label2;
    }

    public String getDescription2() {
        return mDescription2;
    }

    public void setDescription2(String description2) {
        this.mDescription2 = description2;
    }

    /**
     * Orders by start time as text, which is chronological only when both strings share the same
     * fixed-width format after the time zone is removed.
     */
    @Override
    public int compareTo(WelcomeMessageItem another) {
        final String otherTime = another.getStartDisplayTime();
        // Throws if either start time comes back null from parseOutTimezone.
        return getStartDisplayTime().compareTo(otherTime);
    }

    public WelcomeMessageItem(String startDisplayTime, String endDisplayTime, String image,
                              String greeting, String label1, String description1, String label2,
                              String description2){
        this.mStartDisplayTime = startDisplayTime;
        this.mEndDisplayTime = endDisplayTime;
        this.mImage = image;
        this.mGreeting = greeting;
        this.mLabel1 = label1;
        this.mDescription1 = description1;
        this.mLabel2 = label2;
        this.mDescription2 = description2;
    }

}
