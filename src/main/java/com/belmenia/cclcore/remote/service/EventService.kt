/*
 * Retrofit interface for the on-board event endpoints. Paths resolve against the on-board base URL
 * that RetrofitManager supplies. Each call is a suspend function returning Response. An HTTP error
 * status comes back as an unsuccessful Response, while a network or parsing failure throws.
 * Callers must check isSuccessful before reading the body.
 */
package com.belmenia.cclcore.remote.service

import com.belmenia.cclcore.remote.model.event.AttendanceDTO
import com.belmenia.cclcore.remote.model.event.DailyEventsDTO
import com.belmenia.cclcore.remote.model.event.FavoriteEventDTO
import com.belmenia.cclcore.remote.model.event.FavoriteEventRequestBody
import com.belmenia.cclcore.remote.model.event.VenueReservationDTO
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Calls to the on-board event services: events, attendance, favourites and venue reservations. */
interface EventService {

    /** Every event of the voyage, day by day, with each day's filters. */
    @GET("api/v2/events")
    suspend fun getAllEvents(
        @Query("voyageid") voyageId: String,
        @Query("compress") isCompressed: Boolean
    ): Response<List<DailyEventsDTO>>

    /**
     * Attendance for one voyage day, as one entry per event id. Both voyageid and date are sent as
     * query strings.
     */
    @GET("api/events/attendance")
    suspend fun getAttendance(
        @Query("voyageid") voyageId: String,
        @Query("date") date: String
    ): Response<List<AttendanceDTO>>

    /**
     * Returns only event ids. Details have to be matched against other data by eventId.
     */
    @GET("api/favorites")
    suspend fun getFavorites(@Query("voyageid") voyageId: String): Response<List<FavoriteEventDTO>>

    /**
     * The event id goes both in the path and in the body's EventId. The reply is left as an
     * unparsed ResponseBody.
     */
    @PUT("api/favorites/{eventId}")
    suspend fun putFavorite(
        @Path("eventId") eventId: String,
        @Body body: FavoriteEventRequestBody
    ): Response<ResponseBody>

    /**
     * Venue reservations for one voyage day, filtered by the voyageid and date query strings.
     */
    @GET("api/reservations")
    suspend fun getVenueReservations(
        @Query("voyageid") voyageId: String,
        @Query("date") date: String
    ): Response<List<VenueReservationDTO>>

    /** Cancels a venue reservation. */
    @DELETE("api/reservations/{reservationId}")
    suspend fun cancelVenueReservation(@Path("reservationId") reservationId: String): Response<Unit>

    /** Cancels the booking of an event. */
    @DELETE("api/events/bookings/{bookingId}")
    suspend fun cancelEventBooking(@Path("bookingId") bookingId: String): Response<Unit>

    /** Cancels a dining table booking. */
    @DELETE("api/dining/reservations/{reservationId}")
    suspend fun cancelDiningReservation(@Path("reservationId") reservationId: String): Response<Unit>
}
