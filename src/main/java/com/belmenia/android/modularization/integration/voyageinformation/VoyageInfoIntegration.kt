/*
 * Wraps a repository call in an RxJava Single. Each subscription starts a coroutine on the IO
 * dispatcher and asks the voyage information repository for the voyage's entities. It maps each
 * entity to a VoyageInfoItem and emits the list once. A result with no entities becomes an error,
 * carrying the repository's exception when there is one. Every emission is guarded by isDisposed:
 * a subscriber that has gone away gets nothing, but the work itself still runs to the end.
 */
package com.belmenia.android.modularization.integration.voyageinformation

import com.belmenia.android.models.VoyageInfoItem
import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The voyage's days (itinerary, ports, weather) from the shared voyage information repository, as
 * the app's VoyageInfoItem list. The stored days are used; the API is called only when none are
 * stored.
 */
class VoyageInfoIntegration {
    /**
     * Taken from RepositoryManager when the object is built, so every call on this instance uses
     * that same repository.
     */
    val repository: VoyageInformationRepository = RepositoryManager.voyageInformationRepository

    fun getAllVoyageInfo(voyageId: String): Single<List<VoyageInfoItem>> {
        // Nothing runs until subscription. Each subscribe launches a new coroutine and makes a new
        // repository call, so two subscribers cause two lookups.
        return Single.create { emitter ->
            GlobalScope.launch(Dispatchers.IO) {
                // Anything thrown by the repository or by the mapping is caught below and sent to
                // onError, so a failure is not lost inside GlobalScope.
                try {
                    val result = repository.getVoyageInformationEntities(voyageId, CacheStrategy.CALL_API_IF_EMPTY_DB)
                    val entities = result.entity
                    // Only a null list means failure. An empty list is not null, so it succeeds
                    // with an empty result.
                    if (entities == null) {
                        if (!emitter.isDisposed) {
                            // Falls back to a generic Throwable so the Single always ends. For
                            // example, a null list with no exception still gives onError.
                            emitter.onError(result.exception ?: Throwable("No voyage information"))
                        }
                        // Leaves only the coroutine. Without it, the code would go on to map a
                        // null list.
                        return@launch
                    }
                    // One item per entity, in the order the repository returns them.
                    val items = entities.map { toVoyageInfoItem(it) }
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(items)
                    }
                } catch (throwable: Throwable) {
                    if (!emitter.isDisposed) {
                        emitter.onError(throwable)
                    }
                }
            }
        }
    }

    /**
     * Copies each entity field to the matching setter, one to one, with no conversion here.
     */
    private fun toVoyageInfoItem(entity: VoyageInformationEntity): VoyageInfoItem =
        VoyageInfoItem().apply {
            setDate(entity.dateTime)
            setCurrentPort(entity.currentPort)
            setCurrentPortName(entity.currentPortName)
            setCurrentPortDescription(entity.currentDescription)
            setIsSeaDay(entity.isSeaDay)
            setNextPort(entity.nextPort)
            setArrivalTime(entity.arrivalTime)
            setOnboardTime(entity.onboardTime)
            setDepartureTime(entity.departureTime)
            setLongitude(entity.longitude)
            setLatitude(entity.latitude)
            setImage(entity.image)
            setAttire(entity.attire)
            setElegantEvening(entity.elegantEvening)
            setIsTender(entity.isTender)
            setEmergencyContact(entity.emergencyContact)
            setTemperatureF(entity.temperatureF)
            setTemperatureC(entity.temperatureC)
            setWeatherDescription(entity.weatherDescription)
            setWeatherShortDescription(entity.weatherShortDescription)
            setWeatherIconGuid(entity.weatherIconGuid)
            setHighTemperatureF(entity.highTemperatureF)
            setHighTemperatureC(entity.highTemperatureC)
            setLowTemperatureF(entity.lowTemperatureF)
            setLowTemperatureC(entity.lowTemperatureC)
            setPrecipitationPercentage(entity.precipitationPercentage)
            setSunriseHour(entity.sunriseHour)
            setSunriseMinute(entity.sunriseMinute)
            setSunsetHour(entity.sunsetHour)
            setSunsetMinute(entity.sunsetMinute)
        }
}
