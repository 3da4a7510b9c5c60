/*
 * Maps voyage day DTOs one-to-one into VoyageInformationEntity rows and keeps their input order.
 * Each field is copied under its own name, with text defaulting to "" and flags to false. Only the
 * image URL goes through NetworkUtil.sslSupport.
 */
package com.belmenia.cclcore.manager.repository.mapper

import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import com.belmenia.cclcore.remote.model.VoyageInformationDTO
import com.belmenia.cclcore.util.NetworkUtil
import javax.inject.Inject

/** Turns the backend's voyage days into entities; days without a date are left out. */
class VoyageInformationMapper @Inject constructor(private val networkUtil: NetworkUtil) {

    /**
     * Days whose dateTime is null, empty or whitespace are dropped first, so every stored day has
     * a non-blank dateTime. Duplicate dates are not merged: two DTOs for the same day yield two
     * entities. Temperatures, coordinates and the sunrise or sunset parts are copied as the
     * backend's text without parsing. Fahrenheit and Celsius values are both kept as sent, so
     * neither is derived from the other.
     */
    fun mapDays(dtoList: List<VoyageInformationDTO>): List<VoyageInformationEntity> =
        dtoList.filter { !it.dateTime.isNullOrBlank() }.map { dto ->
            VoyageInformationEntity(
                dateTime = dto.dateTime.orEmpty(),
                currentPort = dto.currentPort.orEmpty(),
                currentPortName = dto.currentPortName.orEmpty(),
                currentDescription = dto.currentDescription.orEmpty(),
                isSeaDay = dto.isSeaDay ?: false,
                nextPort = dto.nextPort.orEmpty(),
                arrivalTime = dto.arrivalTime.orEmpty(),
                onboardTime = dto.onboardTime.orEmpty(),
                departureTime = dto.departureTime.orEmpty(),
                longitude = dto.longitude.orEmpty(),
                latitude = dto.latitude.orEmpty(),
                image = networkUtil.sslSupport(dto.image).orEmpty(),
                attire = dto.attire.orEmpty(),
                elegantEvening = dto.elegantEvening ?: false,
                isTender = dto.isTender ?: false,
                emergencyContact = dto.emergencyContact.orEmpty(),
                gangwayTime = dto.gangwayTime.orEmpty(),
                temperatureF = dto.temperatureF.orEmpty(),
                temperatureC = dto.temperatureC.orEmpty(),
                weatherDescription = dto.weatherDescription.orEmpty(),
                weatherShortDescription = dto.weatherShortDescription.orEmpty(),
                weatherIconGuid = dto.weatherIconGuid.orEmpty(),
                highTemperatureF = dto.highTemperatureF.orEmpty(),
                highTemperatureC = dto.highTemperatureC.orEmpty(),
                lowTemperatureF = dto.lowTemperatureF.orEmpty(),
                lowTemperatureC = dto.lowTemperatureC.orEmpty(),
                precipitationPercentage = dto.precipitationPercentage.orEmpty(),
                sunriseHour = dto.sunriseHour.orEmpty(),
                sunriseMinute = dto.sunriseMinute.orEmpty(),
                sunsetHour = dto.sunsetHour.orEmpty(),
                sunsetMinute = dto.sunsetMinute.orEmpty()
            )
        }
}
