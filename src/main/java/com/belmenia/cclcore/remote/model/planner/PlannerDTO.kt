/*
 * Gson models of one day's planner. PlannerDTO holds one PlannerSectionDTO per kind of item, and
 * each section carries display and reminder settings. A section fills only the list for its own
 * kind, for example the spa section under "Reservations" and the bolt section under "BoltDetails".
 * Assigned dining and targeted offers each arrive as a single item. PlannerItemDTO is one wide
 * type shared by every kind, so most of its fields are null for any given item. Reminder offsets
 * appear on both the section and the item, under three different keys.
 */
package com.belmenia.cclcore.remote.model.planner

import com.google.gson.annotations.SerializedName

/** The guest's planner of one day ("api/Planner"): one section per kind of item. */
data class PlannerDTO(
    @SerializedName("FavoriteEventDetails") val favoriteEventDetails: PlannerSectionDTO?,
    @SerializedName("MandatoryEventDetails") val mandatoryEventDetails: PlannerSectionDTO?,
    @SerializedName("InvitationsDetails") val invitationDetails: PlannerSectionDTO?,
    @SerializedName("VenueReservationDetails") val venueReservationDetails: PlannerSectionDTO?,
    @SerializedName("ShoreExcursionDetails") val shoreExcursionDetails: PlannerSectionDTO?,
    @SerializedName("SpaReservationDetails") val spaReservationDetails: PlannerSectionDTO?,
    @SerializedName("SpecialtyDiningDetails") val specialtyDiningDetails: PlannerSectionDTO?,
    @SerializedName("SkyZoneDetails") val skyZoneDetails: PlannerSectionDTO?,
    @SerializedName("BoltReservationDetails") val boltReservationDetails: PlannerSectionDTO?,
    @SerializedName("DebarkationDetails") val debarkationDetails: PlannerSectionDTO?,
    @SerializedName("AssignedDiningDetails") val assignedDiningDetails: PlannerSectionDTO?,
    @SerializedName("TargetedMarketingDetails") val targetedMarketingDetails: PlannerSectionDTO?
)

/** A planner section: how it is shown (label, colour, icon, reminder) and its items, under the section's own name. */
data class PlannerSectionDTO(
    @SerializedName("LabelText") val labelText: String?,
    @SerializedName("LabelColor") val labelColor: String?,
    @SerializedName("LabelIconUrl") val labelIconUrl: String?,
    @SerializedName("ReminderText") val reminderText: String?,
    @SerializedName("ReminderMinuteOffset") val reminderMinuteOffset: Int?,
    @SerializedName("TriggerReminder") val triggerReminder: Boolean?,
    @SerializedName("FavoriteEventsAttendances") val favoriteEvents: List<PlannerItemDTO>?,
    @SerializedName("MandatoryEvents") val mandatoryEvents: List<PlannerItemDTO>?,
    @SerializedName("Invitations") val invitations: List<PlannerItemDTO>?,
    @SerializedName("VenueReservations") val venueReservations: List<PlannerItemDTO>?,
    @SerializedName("ShoreExcursions") val shoreExcursions: List<PlannerItemDTO>?,
    @SerializedName("Reservations") val spaReservations: List<PlannerItemDTO>?,
    @SerializedName("SpecialtyDinings") val specialtyDinings: List<PlannerItemDTO>?,
    @SerializedName("PurchasedAttractions") val purchasedAttractions: List<PlannerItemDTO>?,
    @SerializedName("BoltDetails") val boltReservations: List<PlannerItemDTO>?,
    @SerializedName("Debarkations") val debarkations: List<PlannerItemDTO>?,
    @SerializedName("AssignedDining") val assignedDining: PlannerItemDTO?,
    @SerializedName("Offer") val offer: PlannerItemDTO?
)

/** An item of a planner section; each kind of item fills the fields it has. */
data class PlannerItemDTO(
    @SerializedName("Id") val id: String?,
    @SerializedName("EventId") val eventId: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("AttractionTitle") val attractionTitle: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("CallToAction") val callToAction: String?,
    @SerializedName("IconUrl") val iconUrl: String?,
    @SerializedName("Image") val image: String?,
    @SerializedName("DisplayTime") val displayTime: String?,
    @SerializedName("DateTime") val dateTime: String?,
    @SerializedName("StartTime") val startTime: String?,
    @SerializedName("EndTime") val endTime: String?,
    @SerializedName("LocationId") val locationId: String?,
    @SerializedName("LocationName") val locationName: String?,
    @SerializedName("EventGroupingId") val eventGroupingId: String?,
    @SerializedName("PlannerSubHeader") val plannerSubHeader: String?,
    @SerializedName("CancelRuleDescription") val cancelRuleDescription: String?,
    @SerializedName("Action") val action: String?,
    @SerializedName("TriggerReminder") val triggerReminder: Boolean?,
    @SerializedName("ReminderText") val reminderText: String?,
    @SerializedName("ReminderCustomText") val reminderCustomText: String?,
    @SerializedName("ReminderMinutesTimeOffset") val reminderMinutesTimeOffset: Int?,
    @SerializedName("ReminderMinutesOffset") val reminderMinutesOffset: Int?,
    @SerializedName("IsRemovable") val isRemovable: Boolean?,
    @SerializedName("IsOwner") val isOwner: Boolean?,
    @SerializedName("DailyOfferGuestDetailId") val dailyOfferGuestDetailId: String?,
    @SerializedName("PreSaleId") val preSaleId: String?,
    @SerializedName("MeetingPoint") val meetingPoint: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("ServiceId") val serviceId: String?,
    @SerializedName("ReservationId") val reservationId: String?,
    @SerializedName("ReservationCount") val reservationCount: Int?,
    @SerializedName("GuestInReservation") val guestInReservation: String?,
    @SerializedName("SeatNumbers") val seatNumbers: String?,
    @SerializedName("ReservationDateTime") val reservationDateTime: String?,
    @SerializedName("Status") val status: String?,
    @SerializedName("WaitingPeriod") val waitingPeriod: Int?,
    @SerializedName("WaitingPosition") val waitingPosition: Int?,
    @SerializedName("DiningTable") val diningTable: Int?,
    @SerializedName("ExternalEventId") val externalEventId: String?,
    @SerializedName("TitleKey") val titleKey: String?,
    @SerializedName("MessageKey") val messageKey: String?,
    @SerializedName("ReservationStartTime") val reservationStartTime: String?,
    @SerializedName("Actions") val actions: List<ActionDTO>?,
    @SerializedName("Reservation") val reservation: ReservationDTO?,
    @SerializedName("Attendees") val attendees: List<AttendeeDTO>?
) {
    /** What the guest can do with the debarkation appointment. */
    data class ActionDTO(
        @SerializedName("Id") val id: Int?,
        @SerializedName("Title") val title: String?,
        @SerializedName("IsEnabled") val isEnabled: Boolean?
    )

    /** The guest's debarkation reservation. */
    data class ReservationDTO(
        @SerializedName("Type") val type: String?,
        @SerializedName("Group") val group: String?,
        @SerializedName("IsOwner") val isOwner: Boolean?
    )

    // Unlike AttendanceDTO.AttendeeDTO, this attendee also carries booking, folio, voyage,
    // travel-with and chat-state fields, so the two types are not interchangeable. All flags are
    // nullable, so a missing key reads as null.
    data class AttendeeDTO(
        @SerializedName("Id") val id: String?,
        @SerializedName("ChatId") val chatId: String?,
        @SerializedName("BookingId") val bookingId: String?,
        @SerializedName("FolioNumber") val folioNumber: String?,
        @SerializedName("FirstName") val firstName: String?,
        @SerializedName("LastName") val lastName: String?,
        @SerializedName("AvatarUrl") val avatarUrl: String?,
        @SerializedName("VoyageId") val voyageId: String?,
        @SerializedName("IsOwner") val isOwner: Boolean?,
        @SerializedName("IsTravelWith") val isTravelWith: Boolean?,
        @SerializedName("IsChatProvisioned") val isChatProvisioned: Boolean?,
        @SerializedName("IsChatPurchased") val isChatPurchased: Boolean?
    )
}
