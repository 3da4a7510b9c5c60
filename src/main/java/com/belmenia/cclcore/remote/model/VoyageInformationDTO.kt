/*
 * Holds one voyage status record read from a JSON response: current and next port, schedule times,
 * position, dress code and weather. Gson matches each field by its @SerializedName key, so a
 * Kotlin property can be renamed without changing the JSON field it binds to.
 */
package com.belmenia.cclcore.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses. A key missing from the JSON therefore keeps its empty-string or false default, but a
 * key sent as JSON null leaves the property null, so callers must handle both. Times, coordinates
 * and temperatures stay as text, and Gson stores a JSON number such as 72 as the string "72".
 */
data class VoyageInformationDTO(
    @SerializedName("DateTime")
    var dateTime: String? = "",
    @SerializedName("CurrentPort")
    var currentPort: String? = "",
    @SerializedName("CurrentPortName")
    var currentPortName: String? = "",
    @SerializedName("CurrentPortDescription")
    var currentDescription: String? = "",
    @SerializedName("IsSeaDay")
    var isSeaDay: Boolean? = false,
    @SerializedName("NextPort")
    var nextPort: String? = "",
    @SerializedName("ArrivalTime")
    var arrivalTime: String? = "",
    @SerializedName("OnboardTime")
    var onboardTime: String? = "",
    @SerializedName("DepartureTime")
    var departureTime: String? = "",
    @SerializedName("Longitude")
    var longitude: String? = "",
    @SerializedName("Latitude")
    var latitude: String? = "",
    @SerializedName("Image")
    var image: String? = "",
    @SerializedName("Attire")
    var attire: String? = "",
    @SerializedName("ElegantEvening")
    var elegantEvening: Boolean? = false,
    @SerializedName("IsTender")
    var isTender: Boolean? = false,
    @SerializedName("EmergencyContact")
    var emergencyContact: String? = "",
    @SerializedName("GangwayTime")
    var gangwayTime: String? = "",
    @SerializedName("TemperatureF")
    var temperatureF: String? = "",
    @SerializedName("TemperatureC")
    var temperatureC: String? = "",
    @SerializedName("WeatherDescription")
    var weatherDescription: String? = "",
    @SerializedName("WeatherShortDescription")
    var weatherShortDescription: String? = "",
    @SerializedName("WeatherIconGuid")
    var weatherIconGuid: String? = "",
    @SerializedName("HighTemperatureF")
    var highTemperatureF: String? = "",
    @SerializedName("HighTemperatureC")
    var highTemperatureC: String? = "",
    @SerializedName("LowTemperatureF")
    var lowTemperatureF: String? = "",
    @SerializedName("LowTemperatureC")
    var lowTemperatureC: String? = "",
    @SerializedName("PrecipitationPercentage")
    var precipitationPercentage: String? = "",
    @SerializedName("SunriseHour")
    var sunriseHour: String? = "",
    @SerializedName("SunriseMinute")
    var sunriseMinute: String? = "",
    @SerializedName("SunsetHour")
    var sunsetHour: String? = "",
    @SerializedName("SunsetMinute")
    var sunsetMinute: String? = ""
)
