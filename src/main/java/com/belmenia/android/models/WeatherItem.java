package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Weather data POJO
 */
public class WeatherItem implements Parcelable {

    /**
     * Shown in place of a missing temperature so the UI never receives null from the temperature
     * getters.
     */
    public static final String WEATHER_TEMP_NULL = "---";
    public static final String WEATHER_SUN_TIME_NULL = "---";

    private String mTemperature;
    private String mDay;
    private String mLocation;
    private String mWeatherDescription;
    private String mWeatherShortDescription;
    private String mWeatherIconGuid;
    private String mHighTemperature;
    private String mLowTemperature;
    private String mSunriseHour;
    private String mSunsetHour;
    private String mSunriseMinute;
    private String mSunsetMinute;
    private String mPrecipitation;

    public String getTemperature() {
        return mTemperature == null ? WEATHER_TEMP_NULL : mTemperature;
    }

    public String getDay() {
        return mDay;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getWeatherDescription() {
        return mWeatherDescription;
    }

    /**
     * Falls back to the placeholder when either the hour or the minute is null or empty, so a
     * half-known time is never formatted.
     */
    public String getSunriseTime() {
        return TextUtils.isEmpty(mSunriseHour) || TextUtils.isEmpty(mSunriseMinute) ? WEATHER_SUN_TIME_NULL :
                DateUtils.getFormattedDate(mSunriseHour, mSunriseMinute);
    }

    public void setPrecipitation(String precipitation) {
        this.mPrecipitation = precipitation;
    }

    public void setHighTemperature(String mHighTemperature) {
        this.mHighTemperature = mHighTemperature;
    }

    public void setTemperature(String temperature) {
        this.mTemperature = temperature;
    }

    public void setWeatherDescription(String weatherDescription) {
        this.mWeatherDescription = weatherDescription;
    }

    public String getSunsetTime() {
        return TextUtils.isEmpty(mSunsetHour) || TextUtils.isEmpty(mSunsetMinute) ? WEATHER_SUN_TIME_NULL :
                DateUtils.getFormattedDate(mSunsetHour, mSunsetMinute);
    }

    public String getHighTemperature() {
        return mHighTemperature == null ? WEATHER_TEMP_NULL : mHighTemperature;
    }

    public String getLowTemperature() {
        return mLowTemperature == null ? WEATHER_TEMP_NULL : mLowTemperature;
    }

    public String getPrecipitation() {
        return mPrecipitation;
    }

    public String getWeatherIconGuid() {
        return mWeatherIconGuid;
    }

    public String getWeatherShortDescription(){
        return mWeatherShortDescription;
    }

    /**
     * Note the argument order: sunrise hour, sunset hour, then sunrise minute, sunset minute, and
     * temperatures last. Passing hour and minute pairs together would swap values without a
     * compile error, since all are Strings.
     */
    public WeatherItem(String temperature, String day, String location, String weatherDescription,
                       String weatherShortDescription, String weatherIconGuid, String sunriseHour,
                       String sunsetHour, String sunriseMinute, String sunsetMinute,
                       String highTemperature, String lowTemperature, String precipitation){
        this.mTemperature = temperature;
        this.mDay = day;
        this.mLocation = location;
        this.mWeatherDescription = weatherDescription;
        this.mWeatherShortDescription = weatherShortDescription;
        this.mWeatherIconGuid = weatherIconGuid;
        this.mSunriseHour = sunriseHour;
        this.mSunsetHour = sunsetHour;
        this.mSunriseMinute = sunriseMinute;
        this.mSunsetMinute = sunsetMinute;
        this.mHighTemperature = highTemperature;
        this.mLowTemperature = lowTemperature;
        this.mPrecipitation = precipitation;
    }

    /**
     * Private Constructor for parcelable
     */
    private WeatherItem(Parcel source){
        // Fields are read in exactly the order writeToParcel writes them, which differs from the
        // constructor's parameter order (high/low temperature come before the sun times here).
        // Reordering either side alone silently shifts values between fields.
        mTemperature = source.readString();
        mDay = source.readString();
        mLocation = source.readString();
        mWeatherDescription = source.readString();
        mWeatherShortDescription = source.readString();
        mWeatherIconGuid = source.readString();
        mHighTemperature = source.readString();
        mLowTemperature = source.readString();
        mSunriseHour = source.readString();
        mSunsetHour = source.readString();
        mSunriseMinute = source.readString();
        mSunsetMinute = source.readString();
        mPrecipitation = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor field for field; any added field needs to
        // be appended in both places.
        dest.writeString(mTemperature);
        dest.writeString(mDay);
        dest.writeString(mLocation);
        dest.writeString(mWeatherDescription);
        dest.writeString(mWeatherShortDescription);
        dest.writeString(mWeatherIconGuid);
        dest.writeString(mHighTemperature);
        dest.writeString(mLowTemperature);
        dest.writeString(mSunriseHour);
        dest.writeString(mSunsetHour);
        dest.writeString(mSunriseMinute);
        dest.writeString(mSunsetMinute);
        dest.writeString(mPrecipitation);
    }

    public static final Creator<WeatherItem> CREATOR = new Creator<WeatherItem>() {
        @Override
        public WeatherItem createFromParcel(Parcel source) {
            return new WeatherItem(source);
        }

        @Override
        public WeatherItem[] newArray(int size) {
            return new WeatherItem[size];
        }
    };

    /**
     * Gets the day description (Today / DOW) based on the displayed date
     *
     * @return The string to be displayed
     */
    public String getDayDescription() {

        Calendar weatherCalendar;
        Calendar shipCalendar;

        // Get the date from the weather date
        try {
            // mDay is expected as "yyyy-MM-dd", for example "2024-03-05"; an unparseable value
            // falls back to the device's current date.
            weatherCalendar = DateUtils.getCalendarFromString(mDay, "yyyy-MM-dd");
        } catch (ParseException e) {
            // With this fallback the comparison uses device time against ship time, so a bad date
            // usually reads as "Today" when both are on the same calendar day.
            weatherCalendar = Calendar.getInstance();
        }
        // Get the current date in the ship's time zone
        shipCalendar = EventBusUtils.getShipTime().getShipTimeCalendar();

        // Compared against the ship's clock rather than the device clock, because the two may be
        // in different time zones.
        if (DateUtils.isSameDay(shipCalendar, weatherCalendar)) {
            return "Today";
        } else {
            // Uses the raw string, not the parsed calendar, so on a parse failure the result
            // depends on how getDayOfWeek treats the bad input.
            return DateUtils.getDayOfWeek(mDay);
        }
    }

    /**
     * Tells whether or not the weather data is valid.
     * This will be false only if the current temperature, high temperature or low temperature are null.
     * If this is the case, the data can't be displayed in a reasonable format.
     *
     * @return Whether or not the weather data is valid
     */
    public boolean hasValidData() {
        // Only these three are checked; description, icon and sun times may still be null when
        // this returns true.
        return mTemperature != null && mHighTemperature != null && mLowTemperature != null;
    }
}
