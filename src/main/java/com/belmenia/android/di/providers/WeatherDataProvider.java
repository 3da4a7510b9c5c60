package com.belmenia.android.di.providers;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.datasets.VoyageInfoTable;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.models.VoyageInfoItem;
import com.belmenia.android.models.VoyageInfoItemList;
import com.belmenia.android.models.WeatherItem;
import com.belmenia.android.models.WeatherItemList;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;

/**
 * The weather data provider from which we get the weather data from our local database
 */

public class WeatherDataProvider {

    private static final String TAG = StringUtils.getFormattedTag(WeatherDataProvider.class.getSimpleName());

    /**
     * Returns only rows dated on or after the current ship-time day, oldest first. The ship-time
     * calendar is formatted in the server request date format, so the stored "date" column must
     * use that same format for the string comparison to order correctly.
     */
    public Cursor getVoyageInfoData() {
        ContentResolver contentResolver = CarnivalApplication.getContext().getContentResolver();
        return contentResolver.query(CarnivalContentProvider.Uris.VOYAGE_INFO_TABLE,
                new String[]{"*"},
                String.format("%s>=?", "date"),
                new String[]{
                        DateUtils.calendarToServerRequestDateFormat(EventBusUtils.getShipTime().getShipTimeCalendar())},
                String.format("%s ASC", "date"));
    }





    /**
     * Builds a bundle holding a WeatherItemList under "weather_items" and closes the cursor. A
     * null cursor gives an empty bundle with no such key. An empty cursor gives a zero-length
     * list.
     */
    public Bundle weatherItemsFromCursor(Cursor cursor) {

        Bundle bundle = new Bundle();

        if (cursor != null) {

            // The array is sized from the row count before iterating, so every row fills exactly
            // one slot.
            WeatherItem[] items = new WeatherItem[cursor.getCount()];

            if (cursor.moveToFirst()) {
                int i = 0;

                do {
                    int temperatureIndex = cursor.getColumnIndex(VoyageInfoTable.getTemperatureColumn());
                    int highTemperatureIndex = cursor.getColumnIndex(VoyageInfoTable.getHighTemperatureColumn());
                    int lowTemperatureIndex = cursor.getColumnIndex(VoyageInfoTable.getLowTemperatureColumn());
                    // formatTemperature returns null for a missing or non-numeric value, so a bad
                    // reading yields a null temperature instead of an exception.
                    String temperatureCol = formatTemperature(cursor.getString(temperatureIndex));
                    String highTemperatureCol = formatTemperature(cursor.getString(highTemperatureIndex));
                    String lowTemperatureCol = formatTemperature(cursor.getString(lowTemperatureIndex));
                    //Itinerary Items
                    int dateColumn = cursor.getColumnIndex("date");
                    int portColumn = cursor.getColumnIndex("current_port");

                    //Weather Items
                    int weatherDescription = cursor.getColumnIndex("weather_description");
                    int weatherShortDescription = cursor.getColumnIndex("weather_short_description");
                    int weatherIcon = cursor.getColumnIndex("weather_icon_guid");
                    int sunriseHour = cursor.getColumnIndex("sunrise_hour");
                    int sunsetHour = cursor.getColumnIndex("sunset_hour");
                    int sunriseMinute = cursor.getColumnIndex("sunrise_minute");
                    int sunsetMinute = cursor.getColumnIndex("sunset_minute");
                    int rainPercentage = cursor.getColumnIndex("precipitation_percentage");
                    String precipitationPercentage = cursor.getString(rainPercentage);

                    // The "%" sign is stripped so that "40%" is stored as "40". A null or empty
                    // value is passed through unchanged.
                    if (!TextUtils.isEmpty(precipitationPercentage)) {
                        precipitationPercentage = cursor.getString((rainPercentage)).replace("%", "");
                    }

                    items[i] = new WeatherItem(
                            temperatureCol,
                            cursor.getString(dateColumn),
                            cursor.getString(portColumn),
                            cursor.getString(weatherDescription),
                            cursor.getString(weatherShortDescription),
                            cursor.getString(weatherIcon),
                            cursor.getString(sunriseHour),
                            cursor.getString(sunsetHour),
                            cursor.getString(sunriseMinute),
                            cursor.getString(sunsetMinute),
                            highTemperatureCol,
                            lowTemperatureCol,
                            precipitationPercentage);
                    i++;
                } while (cursor.moveToNext());
            }

            WeatherItemList itemList = new WeatherItemList(items);
            bundle.putParcelable("weather_items", itemList);
            // The cursor is closed here, so callers must not reuse it after this call.
            cursor.close();
        }

        return bundle;
    }

    /**
     * Rounds a numeric string to the nearest whole number, for example "71.6" becomes "72" and
     * "-3.5" becomes "-3". Any parse failure, including null, returns null.
     */
    private String formatTemperature(String temperature){
        try{
            int temp = (int)Math.round(Float.parseFloat(temperature));
            temperature = String.valueOf(temp);
            return temperature;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Returns every itinerary row regardless of ship time, sorted by date ascending.
     */
    public Cursor getAllItinerary() {
        ContentResolver contentResolver = CarnivalApplication.getContext().getContentResolver();
        return contentResolver.query(CarnivalContentProvider.Uris.VOYAGE_INFO_TABLE,
                new String[]{"*"}, null, null, String.format("%s ASC ", "date"));
    }


    /**
     * Unlike weatherItemsFromCursor, a null or empty cursor still yields an "itinerary_items"
     * entry holding an empty list, so readers can rely on the key being present.
     */
    public Bundle itineraryItemsFromCursor(Cursor cursor) {
        Bundle bundle = new Bundle();

        if (cursor != null && cursor.moveToFirst()) {
            VoyageInfoItem[] items = new VoyageInfoItem[cursor.getCount()];
            int i = 0;
            //Itinerary Item
            do {
                // A failure on one row is logged and skipped. That array slot stays null, and the
                // index still advances so later rows keep their positions.
                try {
                    int dateColumn = cursor.getColumnIndex("date");
                    int currentPortColumn = cursor.getColumnIndex("current_port");
                    int currentPortNameColumn = cursor.getColumnIndex("current_port_name");
                    int currentPortDescriptionColumn = cursor.getColumnIndex("current_port_description");
                    int isSeaDayColumn = cursor.getColumnIndex("is_sea_day");
                    int nextPort = cursor.getColumnIndex("next_port");
                    int arrivalTime = cursor.getColumnIndex("arrival_time");
                    int onboardTime = cursor.getColumnIndex("onboard_time");
                    int departureTime = cursor.getColumnIndex("departure_time");
                    int longitude = cursor.getColumnIndex("longitude");
                    int latitude = cursor.getColumnIndex("latitude");
                    int image = cursor.getColumnIndex("image");

                    //Port Description Item
                    int attireColumn = cursor.getColumnIndex("attire");
                    int isElegantEvening = cursor.getColumnIndex("elegant_evening");
                    int isTender = cursor.getColumnIndex("is_tender");
                    int emergencyPostIndex = cursor.getColumnIndex("emergency_contact");

                    //weather
                    int temperatureFIndex = cursor.getColumnIndex("temperature_f");
                    int temperatureCIndex = cursor.getColumnIndex("temperature_c");
                    int weatherDescription = cursor.getColumnIndex("weather_description");
                    int weatherShortDescription = cursor.getColumnIndex("weather_short_description");
                    int weatherIcon = cursor.getColumnIndex("weather_icon_guid");
                    int highTemperatureFIndex = cursor.getColumnIndex("high_temperature_f");
                    int highTemperatureCIndex = cursor.getColumnIndex("high_temperature_c");
                    int lowTemperatureFIndex = cursor.getColumnIndex("low_temperature_f");
                    int lowTemperatureCIndex = cursor.getColumnIndex("low_temperature_c");
                    int precipitationPercentage = cursor.getColumnIndex("precipitation_percentage");
                    int sunriseHour = cursor.getColumnIndex("sunrise_hour");
                    int sunriseMinute = cursor.getColumnIndex("sunrise_minute");
                    int sunsetHour = cursor.getColumnIndex("sunset_hour");
                    int sunsetMinute = cursor.getColumnIndex("sunset_minute");

                    VoyageInfoItem item = new VoyageInfoItem();
                    //itinerary fields
                    item.setDate(cursor.getString(dateColumn));
                    item.setCurrentPort(cursor.getString(currentPortColumn));
                    item.setCurrentPortName(cursor.getString(currentPortNameColumn));
                    item.setCurrentPortDescription(cursor.getString(currentPortDescriptionColumn));
                    item.setIsSeaDay(cursor.getInt(isSeaDayColumn));
                    item.setNextPort(cursor.getString(nextPort));
                    item.setArrivalTime(cursor.getString(arrivalTime));
                    item.setOnboardTime(cursor.getString(onboardTime));
                    item.setDepartureTime(cursor.getString(departureTime));
                    item.setLongitude(cursor.getString(longitude));
                    item.setLatitude(cursor.getString(latitude));
                    item.setImage(cursor.getString(image));

                    //port description fields
                    item.setAttire(cursor.getString(attireColumn));
                    item.setElegantEvening(cursor.getInt(isElegantEvening));
                    item.setIsTender(cursor.getInt(isTender));
                    item.setEmergencyContact(cursor.getString(emergencyPostIndex));

                    //weather fields
                    item.setTemperatureF(roundValue(cursor.getString(temperatureFIndex)));
                    item.setTemperatureC(roundValue(cursor.getString(temperatureCIndex)));
                    item.setWeatherDescription(cursor.getString(weatherDescription));
                    item.setWeatherShortDescription(cursor.getString(weatherShortDescription));
                    item.setWeatherIconGuid(cursor.getString(weatherIcon));
                    item.setHighTemperatureF(roundValue(cursor.getString(highTemperatureFIndex)));
                    item.setHighTemperatureC(roundValue(cursor.getString(highTemperatureCIndex)));
                    item.setLowTemperatureF(roundValue(cursor.getString(lowTemperatureFIndex)));
                    item.setLowTemperatureC(roundValue(cursor.getString(lowTemperatureCIndex)));
                    item.setPrecipitationPercentage(cursor.getString(precipitationPercentage));
                    item.setSunriseHour(cursor.getString(sunriseHour));
                    item.setSunriseMinute(cursor.getString(sunriseMinute));
                    item.setSunsetHour(cursor.getString(sunsetHour));
                    item.setSunsetMinute(cursor.getString(sunsetMinute));

                    items[i] = item;

                } catch (Exception e) {
                    ShieldedExceptions.Log.e(TAG, e.getMessage());
                }
                i++;
            } while (cursor.moveToNext());

            VoyageInfoItemList itemList = new VoyageInfoItemList(items);
            bundle.putParcelable("itinerary_items", itemList);
            cursor.close();
        } else {

            //send empty itinerary list because there are no items
            VoyageInfoItemList itemList = new VoyageInfoItemList(new VoyageInfoItem[0]);
            bundle.putParcelable("itinerary_items", itemList);
        }
        return bundle;
    }

    /**
     * Rounds a numeric string to an integer string, for example "68.4" becomes "68". Unparseable
     * input, including null, is returned unchanged.
     */
    private String roundValue(String tempValue) {

        String roundedTempValue = tempValue;
        try {
            int doubleValue = Math.round(Float.parseFloat(tempValue));
            roundedTempValue = Integer.toString(doubleValue);
        } catch (Exception e) {
            // not a number: keep the original value
        }
        return roundedTempValue;
    }

}
