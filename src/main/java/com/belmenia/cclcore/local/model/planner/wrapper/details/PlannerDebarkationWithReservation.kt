/*
 * Pairs a debarkation appointment with an optional reservation. The reservation's type, group and
 * ownership sit next to the list of guests attending it.
 */
package com.belmenia.cclcore.local.model.planner.wrapper.details

import com.belmenia.cclcore.local.model.planner.PlannerAttendeeEntity
import com.belmenia.cclcore.local.model.planner.PlannerDebarkationEntity

/** The debarkation appointment with the guest's reservation, if booked. */
data class PlannerDebarkationWithReservation(
    val debarkation: PlannerDebarkationEntity,
    val reservationWithAttendees: ReservationWithAttendees? = null
) {
    /**
     * Keeps the attendees beside the reservation rather than inside it.
     */
    data class ReservationWithAttendees(
        val reservation: Reservation,
        val attendeeList: List<PlannerAttendeeEntity> = emptyList()
    )

    /**
     * Every field has a default, so an empty Reservation() is valid.
     */
    data class Reservation(val type: String = "", val group: String = "", val isOwner: Boolean = false)
}
