/*
 * Gson models of the day-by-day event list. Each DailyEventsDTO carries a date string, the events
 * of that day, and filter facets with counts. EventDTO is one flat type with every field nullable,
 * so an absent key arrives as null rather than failing the parse. Times and dates stay raw
 * strings, and nothing here parses them. JSON keys are the capitalised names in @SerializedName.
 * Renaming a Kotlin property is harmless, but changing an annotation string leaves that field
 * null. Categories appear twice: as facet objects with counts in FiltersDTO, and as plain strings
 * on each EventDTO.
 */
package com.belmenia.cclcore.remote.model.event

import com.google.gson.annotations.SerializedName

/** One day of the voyage's event list ("api/v2/events"): its events and the filters they offer. */
data class DailyEventsDTO(
    @SerializedName("VoyageDayDate") val voyageDayDate: String?,
    @SerializedName("Events") val events: List<EventDTO>?,
    @SerializedName("Filters") val filters: FiltersDTO?
) {
    /**
     * Categories and targets are separate facet lists. Either may be null when the server omits
     * it.
     */
    data class FiltersDTO(
        @SerializedName("Categories") val categories: List<CategoryDTO>?,
        @SerializedName("Targets") val targets: List<TargetDTO>?
    )

    /**
     * Count is taken from the server as sent. Nothing here recomputes it from the day's events.
     */
    data class CategoryDTO(
        @SerializedName("Name") val name: String?,
        @SerializedName("Count") val count: Int?
    )

    /**
     * Has the same Name/TargetType pairing as the Target and TargetType fields on EventDTO, with a
     * server-supplied count.
     */
    data class TargetDTO(
        @SerializedName("Name") val name: String?,
        @SerializedName("TargetType") val targetType: String?,
        @SerializedName("Count") val count: Int?
    )
}

/** An event as the backend lists it: one entry per target the event is offered to. */
data class EventDTO(
    @SerializedName("EventId") val eventId: String?,
    @SerializedName("LocationId") val locationId: String?,
    @SerializedName("LocationName") val locationName: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Image") val image: String?,
    @SerializedName("IconImage") val iconImage: String?,
    @SerializedName("DisplayTime") val displayTime: String?,
    @SerializedName("DateTime") val dateTime: String?,
    @SerializedName("StartTime") val startTime: String?,
    @SerializedName("EndTime") val endTime: String?,
    @SerializedName("Action") val action: String?,
    @SerializedName("Target") val target: String?,
    @SerializedName("TargetType") val targetType: String?,
    @SerializedName("DiningAttireTitle") val diningAttireTitle: String?,
    @SerializedName("DiningAttireMessage") val diningAttireMessage: String?,
    @SerializedName("DiningReservationInstructions") val diningReservationInstructions: String?,
    @SerializedName("DiningPagedInstructions") val diningPagedInstructions: String?,
    @SerializedName("DiningReservationMaxPartySize") val diningReservationMaxPartySize: Int?,
    @SerializedName("DiningCode") val diningCode: String?,
    @SerializedName("DiningType") val diningType: String?,
    @SerializedName("GroupingType") val groupingType: String?,
    @SerializedName("GroupingId") val groupingId: String?,
    @SerializedName("TriggerReminder") val triggerReminder: Boolean?,
    @SerializedName("ReminderMinutesTimeOffset") val reminderMinutesTimeOffset: Int?,
    @SerializedName("ReminderCustomText") val reminderCustomText: String?,
    @SerializedName("CancelRule") val cancelRule: String?,
    @SerializedName("CancelRuleDescription") val cancelRuleDescription: String?,
    @SerializedName("ChildTitle") val childTitle: String?,
    @SerializedName("Children") val children: List<String>?,
    @SerializedName("PlannerSubHeader") val plannerSubHeader: String?,
    @SerializedName("Teaser") val teaser: String?,
    @SerializedName("IsRemovable") val isRemovable: Boolean?,
    @SerializedName("Priority") val priority: Int?,
    @SerializedName("TelExtension") val telExtension: String?,
    @SerializedName("Ages") val ages: String?,
    @SerializedName("Offers") val offers: List<String>?,
    @SerializedName("ExtraFee") val extraFee: Boolean?,
    @SerializedName("Price") val price: String?,
    @SerializedName("ReservationReq") val reservationReq: Boolean?,
    @SerializedName("Menus") val menus: List<String>?,
    @SerializedName("DepartmentName") val departmentName: String?,
    @SerializedName("DepartmentId") val departmentId: String?,
    @SerializedName("LoyaltyLevels") val loyaltyLevels: List<String>?,
    @SerializedName("PreSaleId") val preSaleId: String?,
    @SerializedName("MeetingPoint") val meetingPoint: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Categories") val categories: List<String>?,
    @SerializedName("Tags") val tags: List<TagDTO>?
) {
    // Color and Icon are kept as the server's strings and are not parsed into colour or image
    // types here.
    data class TagDTO(
        @SerializedName("Name") val name: String?,
        @SerializedName("Description") val description: String?,
        @SerializedName("Color") val color: String?,
        @SerializedName("Icon") val icon: String?
    )
}
