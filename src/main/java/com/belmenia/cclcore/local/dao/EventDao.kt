/*
 * Five JsonStoreDao collections back the DAO, each holding items by group and key. Events,
 * categories, targets and reservations use the day as group, and favourites use the shared
 * NO_GROUP. Favourite ids are kept apart and copied onto each stored event's isFavorite by
 * markFavorites after every favourite change. Deleting a reservation first finds its day, then
 * removes it.
 */
package com.belmenia.cclcore.local.dao

import android.content.Context
import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.model.event.AttendeeEntity
import com.belmenia.cclcore.local.model.event.EventFilterCategoryEntity
import com.belmenia.cclcore.local.model.event.EventFilterTargetEntity
import com.belmenia.cclcore.local.model.event.reservation.wrapper.VenueWithReservation
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import javax.inject.Inject

/**
 * The voyage's events by day (short date "yyyy-MM-dd"), each day's filter categories and targets,
 * the guest's favourite event ids and the guest's venue reservations by day.
 */
class EventDao @Inject constructor(context: Context) {

    /**
     * Keyed by event id, the same id that getEvent, updateAttendance and markFavorites match on.
     */
    private val events = JsonStoreDao(context, EVENT_COLLECTION, EventWithTargetsCategoriesTagsAttendees::class.java)
    private val categories = JsonStoreDao(context, CATEGORY_COLLECTION, EventFilterCategoryEntity::class.java)
    /**
     * Keyed by name joined to type with a bar, so targets sharing a name but not a type stay
     * apart. For example, name Kids with types A and B gives keys Kids|A and Kids|B.
     */
    private val targets = JsonStoreDao(context, TARGET_COLLECTION, EventFilterTargetEntity::class.java)
    /**
     * Each id is stored as its own key under NO_GROUP, not under a day.
     */
    private val favorites = JsonStoreDao(context, FAVORITE_COLLECTION, String::class.java)
    private val reservations = JsonStoreDao(context, RESERVATION_COLLECTION, VenueWithReservation::class.java)

    /** Replaces every stored event and filter by those of [eventsByDay], [categoriesByDay] and [targetsByDay]. */
    fun replaceEvents(
        eventsByDay: Map<String, List<EventWithTargetsCategoriesTagsAttendees>>,
        categoriesByDay: Map<String, List<EventFilterCategoryEntity>>,
        targetsByDay: Map<String, List<EventFilterTargetEntity>>
    ) {
        events.replaceAll(eventsByDay) { it.event.id }
        categories.replaceAll(categoriesByDay) { it.name }
        targets.replaceAll(targetsByDay) { it.name + "|" + it.targetType }
    }

    fun getEventCount(): Int = events.count()

    fun getEventsOfDay(day: String): List<EventWithTargetsCategoriesTagsAttendees> = events.getGroup(day)

    fun getObservableEventsOfDay(day: String): LiveData<List<EventWithTargetsCategoriesTagsAttendees>> =
        events.observe { getEventsOfDay(day) }

    fun getEvent(eventId: String): EventWithTargetsCategoriesTagsAttendees? = events.findByKey(eventId)

    fun getObservableEvent(eventId: String): LiveData<EventWithTargetsCategoriesTagsAttendees?> =
        events.observe { getEvent(eventId) }

    fun getAllEvents(): List<EventWithTargetsCategoriesTagsAttendees> = events.getAll()

    /** Every filter category, once per name, in the order of the days. */
    fun getAllCategories(): List<EventFilterCategoryEntity> = categories.getAll().distinctBy { it.name }

    /** Every filter target, once per name and type, in the order of the days. */
    fun getAllTargets(): List<EventFilterTargetEntity> = targets.getAll().distinctBy { it.name to it.targetType }

    /** Gives each event of [day] its attendees from [attendeesByEvent]; events not in it keep theirs. */
    fun updateAttendance(day: String, attendeesByEvent: Map<String, List<AttendeeEntity>>) {
        // Day matching is a plain prefix test on dateTime, so day must be written the same way the
        // events' dateTime begins.
        events.update { item ->
            val attendees = attendeesByEvent[item.event.id]
            if (attendees != null && item.event.dateTime.startsWith(day)) item.copy(attendanceList = attendees) else item
        }
    }

    fun getFavoriteEventIds(): List<String> = favorites.getAll()

    /** Replaces the favourite ids and marks the stored events accordingly. */
    fun replaceFavorites(eventIds: List<String>) {
        // An empty list leaves no favourites, and markFavorites then clears isFavorite on every
        // event.
        favorites.replaceAll(mapOf(JsonStoreDao.NO_GROUP to eventIds)) { it }
        markFavorites()
    }

    fun setFavorite(eventId: String, isFavorite: Boolean) {
        // Unfavouriting deletes every stored id equal to eventId, whatever its group.
        if (isFavorite) favorites.put(JsonStoreDao.NO_GROUP, eventId, eventId) else favorites.deleteWhere { it == eventId }
        markFavorites()
    }

    private fun markFavorites() {
        val ids = getFavoriteEventIds().toSet()
        // Only events whose flag differs are copied; the rest return unchanged.
        events.update { item ->
            val isFavorite = item.event.id in ids
            if (item.event.isFavorite != isFavorite) item.copy(event = item.event.copy(isFavorite = isFavorite)) else item
        }
    }

    /**
     * Stored under the day and keyed by reservation id, the id that deleteReservation later looks
     * up.
     */
    fun replaceReservations(day: String, list: List<VenueWithReservation>) =
        reservations.replaceGroup(day, list) { it.reservation.id }

    /**
     * The query reads only the reservations collection, for the given day.
     */
    fun getObservableReservationsOfDay(day: String): LiveData<List<VenueWithReservation>> =
        reservations.observe { reservations.getGroup(day) }

    /** Drops the reservation [reservationId]; the day it was stored under, or null when none was. */
    fun deleteReservation(reservationId: String): String? =
        reservations.groupOf(reservationId)?.also { reservations.deleteWhere { it.reservation.id == reservationId } }

    /**
     * Names of the five collections passed to JsonStoreDao above, one per field.
     */
    companion object {
        const val EVENT_COLLECTION = "event"
        const val CATEGORY_COLLECTION = "event_category"
        const val TARGET_COLLECTION = "event_target"
        const val FAVORITE_COLLECTION = "favorite_event"
        const val RESERVATION_COLLECTION = "venue_reservation"
    }
}
