package com.belmenia.cclcore.local.model.voyageinformation

/** One day of the voyage: port, times, attire and weather. */
data class VoyageInformationEntity(
    val dateTime: String = "",
    val currentPort: String = "",
    val currentPortName: String = "",
    val currentDescription: String = "",
    @get:JvmName("isSeaDayValue") val isSeaDay: Boolean = false,
    val nextPort: String = "",
    val arrivalTime: String = "",
    val onboardTime: String = "",
    val departureTime: String = "",
    val longitude: String = "",
    val latitude: String = "",
    val image: String = "",
    val attire: String = "",
    val elegantEvening: Boolean = false,
    val isTender: Boolean = false,
    val emergencyContact: String = "",
    val gangwayTime: String = "",
    val temperatureF: String = "",
    val temperatureC: String = "",
    val weatherDescription: String = "",
    val weatherShortDescription: String = "",
    val weatherIconGuid: String = "",
    val highTemperatureF: String = "",
    val highTemperatureC: String = "",
    val lowTemperatureF: String = "",
    val lowTemperatureC: String = "",
    val precipitationPercentage: String = "",
    val sunriseHour: String = "",
    val sunriseMinute: String = "",
    val sunsetHour: String = "",
    val sunsetMinute: String = ""
) {
    /** The same as [isSeaDay], for callers that ask it as a question. */
    fun isSeaDay(): Boolean = isSeaDay
}
