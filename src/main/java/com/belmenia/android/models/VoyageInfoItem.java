package com.belmenia.android.models;

import android.content.res.Resources;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Voyage day model filled from JSON through Gson, from a database row through the Cursor
 * constructor, or from a Parcel. Column names on fields and getters decide how the object maps to
 * table columns.
 */
public class VoyageInfoItem implements Parcelable {

    /**
     * Kept raw with time zone and hour; getDate strips them, while getDayDescription and
     * isVoyageItemPastDate parse this raw value as "yyyy-MM-dd".
     */
    @SerializedName("DateTime")
    private String mDate;

    @SerializedName("CurrentPort")
    private String mCurrentPort;

    @ColumnName("current_port_name")
    @SerializedName("CurrentPortName")
    private String mCurrentPortName;

    @ColumnName("current_port_description")
    @SerializedName("CurrentPortDescription")
    private String mCurrentPortDescription;

    @ColumnName("is_sea_day")
    @SerializedName("IsSeaDay")
    private boolean mIsSeaDay;

    @ColumnName("next_port")
    @SerializedName("NextPort")
    private String mNextPort;

    @SerializedName("ArrivalTime")
    private String mArrivalTime;

    @SerializedName("OnboardTime")
    private String mOnboardTime;

    @SerializedName("DepartureTime")
    private String mDepartureTime;

    @ColumnName("longitude")
    @SerializedName("Longitude")
    private String mLongitude;

    @ColumnName("latitude")
    @SerializedName("Latitude")
    private String mLatitude;

    @ColumnName("image")
    @SerializedName("Image")
    private String mImage;

    @ColumnName("attire")
    @SerializedName("Attire")
    private String mAttire;

    @ColumnName("elegant_evening")
    @SerializedName("ElegantEvening")
    private boolean mElegantEvening;

    @ColumnName("is_tender")
    @SerializedName("IsTender")
    private boolean mIsTender;

    @ColumnName("emergency_contact")
    @SerializedName("EmergencyContact")
    private String mEmergencyContact;

    @ColumnName("temperature_f")
    @SerializedName("TemperatureF")
    private String mTemperatureF;

    @ColumnName("temperature_c")
    @SerializedName("TemperatureC")
    private String mTemperatureC;

    @ColumnName("weather_description")
    @SerializedName("WeatherDescription")
    private String mWeatherDescription;

    @ColumnName("weather_short_description")
    @SerializedName("WeatherShortDescription")
    private String mWeatherShortDescription;

    @ColumnName("weather_icon_guid")
    @SerializedName("WeatherIconGuid")
    private String mWeatherIconGuid;

    @ColumnName("high_temperature_f")
    @SerializedName("HighTemperatureF")
    private String mHighTemperatureF;

    @ColumnName("high_temperature_c")
    @SerializedName("HighTemperatureC")
    private String mHighTemperatureC;

    @ColumnName("low_temperature_f")
    @SerializedName("LowTemperatureF")
    private String mLowTemperatureF;

    @ColumnName("low_temperature_c")
    @SerializedName("LowTemperatureC")
    private String mLowTemperatureC;

    @ColumnName("precipitation_percentage")
    @SerializedName("PrecipitationPercentage")
    private String mPrecipitationPercentage;

    @ColumnName("sunrise_hour")
    @SerializedName("SunriseHour")
    private String mSunriseHour;

    @ColumnName("sunrise_minute")
    @SerializedName("SunriseMinute")
    private String mSunriseMinute;

    @ColumnName("sunset_hour")
    @SerializedName("SunsetHour")
    private String mSunsetHour;

    @ColumnName("sunset_minute")
    @SerializedName("SunsetMinute")
    private String mSunsetMinute;

    /**
     * Length of the abbreviated weekday, e.g. "Monday" becomes "Mon".
     * getFormattedDayandPortContentDescription relies on the same length to find and expand the
     * abbreviation.
     */
    final int FORMATTED_DAY_OF_WEEK_LENGTH = 3;

    public VoyageInfoItem() {

    }

    public String getAttire() {
        return mAttire;
    }

    public void setAttire(String attire) {
        mAttire = attire;
    }

    /**
     * Column "date" is read from this getter, so the stored value is the stripped one; the Cursor
     * constructor later loads that stripped value back into mDate.
     */
    @ColumnName("date")
    public String getDate() {
        return DateUtils.stripOutTimeZoneAndHour(mDate);
    }

    public void setDate(String date) {
        mDate = date;
    }

    /**
     * Column "current_port" takes this getter's value, so an empty port on a sea day is stored as
     * the localized sea-day text, not as empty.
     */
    @ColumnName("current_port")
    public String getCurrentPort() {
        // Falls back only when the port is null or empty and the day is a sea day; otherwise the
        // raw value is returned, null included.
        if (TextUtils.isEmpty(mCurrentPort) && mIsSeaDay) {
            return CarnivalApplication.getContext().getString(R.string.sea_day);
        }
        return mCurrentPort;
    }

    public void setCurrentPort(String currentPort) {
        mCurrentPort = currentPort;
    }

    public boolean getIsSeaDay() {
        return mIsSeaDay;
    }

    public void setIsSeaDay(boolean isSeaDay) {
        mIsSeaDay = isSeaDay;
    }

    /**
     * Integer overload for database-style flags: any nonzero value counts as true.
     */
    public void setIsSeaDay(int isSeaDay) {
        mIsSeaDay = isSeaDay != 0;
    }

    public String getNextPort() {
        return mNextPort;
    }

    public void setNextPort(String nextPort) {
        mNextPort = nextPort;
    }

    /**
     * Stored and returned without the time zone part, while the field keeps the raw server value.
     */
    @ColumnName("arrival_time")
    public String getArrivalTime() {
        return StringUtils.parseOutTimezone(mArrivalTime);
    }

    public void setArrivalTime(String arrivalTime) {
        mArrivalTime = arrivalTime;
    }

    @ColumnName("onboard_time")
    public String getOnboardTime() {
        return StringUtils.parseOutTimezone(mOnboardTime);
    }

    public void setOnboardTime(String onboardTime) {
        mOnboardTime = onboardTime;
    }

    @ColumnName("departure_time")
    public String getDepartureTime() {
        return StringUtils.parseOutTimezone(mDepartureTime);
    }

    public void setDepartureTime(String departureTime) {
        mDepartureTime = departureTime;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setLongitude(String longitude) {
        mLongitude = longitude;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public void setLatitude(String latitude) {
        mLatitude = latitude;
    }

    public boolean isElegantEvening() {
        return mElegantEvening;
    }

    public void setElegantEvening(boolean elegantEvening) {
        mElegantEvening = elegantEvening;
    }

    public void setElegantEvening(int elegantEventing) {
        mElegantEvening = elegantEventing != 0;
    }

    public boolean isTender() {
        return mIsTender;
    }

    public void setIsTender(boolean tender) {
        mIsTender = tender;
    }

    public void setIsTender(int tender) {
        mIsTender = tender != 0;
    }

    /**
     * Picks Celsius or Fahrenheit from the app-wide setting on each call, so the result can change
     * between calls without the item changing.
     */
    public String getTemperature() {
        return CarnivalApplication.isTempInCelsius() ? mTemperatureC : mTemperatureF;
    }


    public String getHighTemperature() {
        return CarnivalApplication.isTempInCelsius() ? mHighTemperatureC : mHighTemperatureF;
    }

    public String getLowTemperature() {
        return CarnivalApplication.isTempInCelsius() ? mLowTemperatureC : mLowTemperatureF;
    }

    public String getWeatherDescription() {
        return mWeatherDescription;
    }

    public void setWeatherDescription(String weatherDescription) {
        mWeatherDescription = weatherDescription;
    }

    public String getWeatherShortDescription() {
        return mWeatherShortDescription;
    }

    public void setWeatherShortDescription(String weatherShortDescription) {
        mWeatherShortDescription = weatherShortDescription;
    }

    public String getWeatherIconGuid() {
        return mWeatherIconGuid;
    }

    public void setWeatherIconGuid(String weatherIconGuid) {
        mWeatherIconGuid = weatherIconGuid;
    }

    public String getPrecipitationPercentage() {
        return mPrecipitationPercentage;
    }

    public void setPrecipitationPercentage(String precipitationPercentage) {
        mPrecipitationPercentage = precipitationPercentage;
    }

    public String getSunriseHour() {
        return mSunriseHour;
    }

    public void setSunriseHour(String sunriseHour) {
        mSunriseHour = sunriseHour;
    }

    public String getSunriseMinute() {
        return mSunriseMinute;
    }

    public void setSunriseMinute(String sunriseMinute) {
        mSunriseMinute = sunriseMinute;
    }

    public String getSunsetHour() {
        return mSunsetHour;
    }

    public void setSunsetHour(String sunsetHour) {
        mSunsetHour = sunsetHour;
    }

    public String getSunsetMinute() {
        return mSunsetMinute;
    }

    public void setSunsetMinute(String sunsetMinute) {
        mSunsetMinute = sunsetMinute;
    }

    public String getCurrentPortName() {
        return mCurrentPortName;
    }

    public void setCurrentPortName(String currentPortName) {
        mCurrentPortName = currentPortName;
    }

    public String getCurrentPortDescription() {
        return mCurrentPortDescription;
    }

    public void setCurrentPortDescription(String currentPortDescription) {
        mCurrentPortDescription = currentPortDescription;
    }

    public String getEmergencyContact() {
        return mEmergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        mEmergencyContact = emergencyContact;
    }

    public void setHighTemperatureC(String highTemperatureC) {
        mHighTemperatureC = highTemperatureC;
    }

    public void setHighTemperatureF(String highTemperatureF) {
        mHighTemperatureF = highTemperatureF;
    }

    public void setLowTemperatureF(String lowTemperatureF) {
        mLowTemperatureF = lowTemperatureF;
    }

    public void setLowTemperatureC(String lowTemperatureC) {
        mLowTemperatureC = lowTemperatureC;
    }

    public void setTemperatureC(String temperatureC) {
        mTemperatureC = temperatureC;
    }

    public void setTemperatureF(String temperatureF) {
        mTemperatureF = temperatureF;
    }


    /**
     * Reads one row whose column names match the column names used on fields and getters. Booleans
     * are true only when the stored int equals 1, which is stricter than the int setters.
     */
    public VoyageInfoItem(@NonNull final Cursor cursor) {
        mDate = cursor.getString(cursor.getColumnIndex("date"));
        mCurrentPort = cursor.getString(cursor.getColumnIndex("current_port"));
        mCurrentPortName = cursor.getString(cursor.getColumnIndex("current_port_name"));
        mCurrentPortDescription = cursor.getString(cursor.getColumnIndex("current_port_description"));
        mIsSeaDay = cursor.getInt(cursor.getColumnIndex("is_sea_day")) == 1;
        mNextPort = cursor.getString(cursor.getColumnIndex("next_port"));
        mArrivalTime = cursor.getString(cursor.getColumnIndex("arrival_time"));
        mOnboardTime = cursor.getString(cursor.getColumnIndex("onboard_time"));
        mDepartureTime = cursor.getString(cursor.getColumnIndex("departure_time"));
        mLongitude = cursor.getString(cursor.getColumnIndex("longitude"));
        mLatitude = cursor.getString(cursor.getColumnIndex("latitude"));
        mImage = cursor.getString(cursor.getColumnIndex("image"));
        mAttire = cursor.getString(cursor.getColumnIndex("attire"));
        mElegantEvening = cursor.getInt(cursor.getColumnIndex("elegant_evening")) == 1;
        mIsTender = cursor.getInt(cursor.getColumnIndex("is_tender")) == 1;
        mEmergencyContact = cursor.getString(cursor.getColumnIndex("emergency_contact"));

        mTemperatureF = cursor.getString(cursor.getColumnIndex("temperature_f"));
        mTemperatureC = cursor.getString(cursor.getColumnIndex("temperature_c"));
        mWeatherDescription = cursor.getString(cursor.getColumnIndex("weather_description"));
        mWeatherShortDescription = cursor.getString(cursor.getColumnIndex("weather_short_description"));
        mWeatherIconGuid = cursor.getString(cursor.getColumnIndex("weather_icon_guid"));
        mHighTemperatureF = cursor.getString(cursor.getColumnIndex("high_temperature_f"));
        mHighTemperatureC = cursor.getString(cursor.getColumnIndex("high_temperature_c"));
        mLowTemperatureF = cursor.getString(cursor.getColumnIndex("low_temperature_f"));
        mLowTemperatureC = cursor.getString(cursor.getColumnIndex("low_temperature_c"));
        mPrecipitationPercentage = cursor.getString(cursor.getColumnIndex("precipitation_percentage"));
        mSunriseHour = cursor.getString(cursor.getColumnIndex("sunrise_hour"));
        mSunriseMinute = cursor.getString(cursor.getColumnIndex("sunrise_minute"));
        mSunsetHour = cursor.getString(cursor.getColumnIndex("sunset_hour"));
        mSunsetMinute = cursor.getString(cursor.getColumnIndex("sunset_minute"));
    }

    /**
     * Read order must match writeToParcel field for field, with booleans as bytes; any reordering
     * or added field has to change both places together.
     */
    private VoyageInfoItem(final Parcel parcel) {
        mDate = parcel.readString();
        mCurrentPort = parcel.readString();
        mCurrentPortName = parcel.readString();
        mCurrentPortDescription = parcel.readString();
        mIsSeaDay = parcel.readByte() != 0;
        mNextPort = parcel.readString();
        mArrivalTime = parcel.readString();
        mOnboardTime = parcel.readString();
        mDepartureTime = parcel.readString();
        mLongitude = parcel.readString();
        mLatitude = parcel.readString();
        mImage = parcel.readString();
        mAttire = parcel.readString();
        mElegantEvening = parcel.readByte() != 0;
        mIsTender = parcel.readByte() != 0;
        mEmergencyContact = parcel.readString();
        mTemperatureF = parcel.readString();
        mTemperatureC = parcel.readString();
        mWeatherDescription = parcel.readString();
        mWeatherShortDescription = parcel.readString();
        mWeatherIconGuid = parcel.readString();
        mHighTemperatureF = parcel.readString();
        mHighTemperatureC = parcel.readString();
        mLowTemperatureF = parcel.readString();
        mLowTemperatureC = parcel.readString();
        mPrecipitationPercentage = parcel.readString();
        mSunriseHour = parcel.readString();
        mSunriseMinute = parcel.readString();
        mSunsetHour = parcel.readString();
        mSunsetMinute = parcel.readString();
    }

    public static final Creator<VoyageInfoItem> CREATOR = new Creator<VoyageInfoItem>() {
        @Override
        public VoyageInfoItem createFromParcel(Parcel in) {
            return new VoyageInfoItem(in);
        }

        @Override
        public VoyageInfoItem[] newArray(int size) {
            return new VoyageInfoItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the exact inverse of the Parcel constructor; keep the two in sync.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mDate);
        parcel.writeString(mCurrentPort);
        parcel.writeString(mCurrentPortName);
        parcel.writeString(mCurrentPortDescription);
        parcel.writeByte((byte) (mIsSeaDay ? 1 : 0));
        parcel.writeString(mNextPort);
        parcel.writeString(mArrivalTime);
        parcel.writeString(mOnboardTime);
        parcel.writeString(mDepartureTime);
        parcel.writeString(mLongitude);
        parcel.writeString(mLatitude);
        parcel.writeString(mImage);
        parcel.writeString(mAttire);
        parcel.writeByte((byte) (mElegantEvening ? 1 : 0));
        parcel.writeByte((byte) (mIsTender ? 1 : 0));
        parcel.writeString(mEmergencyContact);
        parcel.writeString(mTemperatureF);
        parcel.writeString(mTemperatureC);
        parcel.writeString(mWeatherDescription);
        parcel.writeString(mWeatherShortDescription);
        parcel.writeString(mWeatherIconGuid);
        parcel.writeString(mHighTemperatureF);
        parcel.writeString(mHighTemperatureC);
        parcel.writeString(mLowTemperatureF);
        parcel.writeString(mLowTemperatureC);
        parcel.writeString(mPrecipitationPercentage);
        parcel.writeString(mSunriseHour);
        parcel.writeString(mSunriseMinute);
        parcel.writeString(mSunsetHour);
        parcel.writeString(mSunsetMinute);
    }

    /**
     * Returns the localized "today" text when the item date matches the current date, else the
     * weekday name from DateUtils.
     */
    public String getDayDescription(final Resources resources) {

        Calendar voyageItemCalendar;
        try {
            // Only the date part is parsed, so same-day comparison ignores the hour.
            voyageItemCalendar = DateUtils.getCalendarFromString(mDate, "yyyy-MM-dd");
        } catch (final ParseException exception) {
            // An unparseable date falls back to now, which makes the item read as "today".
            voyageItemCalendar = Calendar.getInstance();
        }

        if (DateUtils.isSameDay(DateUtils.returnDateOrNow(null), voyageItemCalendar)) {
            return resources.getString(R.string.today);
        }

        return DateUtils.getDayOfWeek(mDate);
    }

    /**
     * Same as getDayDescription, except that "today" is swapped for the current-weather label;
     * detection compares against the localized "today" string.
     */
    public String getWeatherDayDescription(final Resources resources) {
        final String dayDescription = getDayDescription(resources);
        if (resources.getString(R.string.today).equals(dayDescription)) {
            return resources.getString(R.string.current_weather);
        }

        return dayDescription;
    }

    /**
     * True only when ship time is on a later calendar day than the item date; an earlier hour on
     * the same day does not count.
     */
    public boolean isVoyageItemPastDate() {
        Calendar voyageItemCalendar;
        try {
            voyageItemCalendar = DateUtils.getCalendarFromString(mDate, "yyyy-MM-dd");
        } catch (final ParseException exception) {
            // A bad date falls back to now, the same day as ship time, so the item is not treated
            // as past.
            voyageItemCalendar = Calendar.getInstance();
        }

        final Calendar shipTimeCalendar = EventBusUtils.getShipTime().getShipTimeCalendar();
        return shipTimeCalendar.after(voyageItemCalendar) && !DateUtils.isSameDay(shipTimeCalendar, voyageItemCalendar);
    }

    /**
     * Only a non-null current port counts as valid; other fields are not checked.
     */
    public boolean hasValidData() {
        return mCurrentPort != null;
    }

    /**
     * "---" marks a missing reading in the unit currently selected; the other unit is not checked.
     */
    public boolean hasTemperatureData() {
        return CarnivalApplication.isTempInCelsius() ? (mTemperatureC != null && !mTemperatureC.equals("---")) : (mTemperatureF != null && !mTemperatureF.equals("---"));
    }

    /**
     * Priority: today and sea day, then today with the port, then weekday abbreviation with sea
     * day, then weekday abbreviation with the port. Example: a non-today port day gives "Mon. "
     * plus the port name. Only the two calendar arguments decide "today", not the item's own date.
     */
    public String getFormattedDayandPort(Calendar currentVoyageCalendar, Calendar shipDateCalendar) {
        String voyageDate = getDate();
        String portName = getCurrentPort();
        boolean isSeaDay = getIsSeaDay();
        boolean isToday = DateUtils.isSameDay(currentVoyageCalendar, shipDateCalendar);
        String tonightString = CarnivalApplication.getContext().getString(R.string.tonight).toUpperCase();
        String seaDayString = CarnivalApplication.getContext().getString(R.string.sea_day);
        return (isToday && isSeaDay) ? String.format("%s %s", tonightString, seaDayString) :
                (isToday) ? String.format("%s %s", tonightString, portName) :
                        (isSeaDay) ? String.format("%s. %s", DateUtils.getDayOfWeek(voyageDate).substring(0, FORMATTED_DAY_OF_WEEK_LENGTH), seaDayString) :
                                String.format("%s. %s", DateUtils.getDayOfWeek(voyageDate).substring(0, FORMATTED_DAY_OF_WEEK_LENGTH), portName);

    }

    /**
     * Expands the three-letter weekday in formattedDay to the full name for screen readers, e.g.
     * "Mon. Nassau" becomes "Monday. Nassau". "Today" strings stay unchanged because no
     * abbreviation is found in them.
     */
    public String getFormattedDayandPortContentDescription(String formattedDay) {
        String fullDayOfWeek = DateUtils.getDayOfWeek(getDate());
        return formattedDay.replace(fullDayOfWeek.substring(0, FORMATTED_DAY_OF_WEEK_LENGTH), fullDayOfWeek);
    }

}
