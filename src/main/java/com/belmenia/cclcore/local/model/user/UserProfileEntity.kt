/*
 * Holds the signed-in guest's profile as one flat value that the preferences layer writes and
 * reads back whole as JSON. The crew check compares the folio type exactly and case-sensitively,
 * so "c", an empty string or null all give false.
 */
package com.belmenia.cclcore.local.model.user

/** The signed-in guest, as kept in the core preferences (stored as JSON). */
data class UserProfileEntity(
    val voyageId: String?,
    val voyageStartDate: String?,
    val voyageEndDate: String?,
    val folioNumber: String?,
    val dateOfBirth: String?,
    val age: String?,
    val chatId: String?,
    val chatPassword: String?,
    val avatarUrl: String?,
    val firstName: String,
    val lastName: String,
    val isChatPurchased: Boolean?,
    val isChatProvisioned: Boolean?,
    val accountType: String?,
    val totalCharges: String?,
    val cashBalance: String?,
    val responsibleParty: Boolean?,
    val cabinNumber: String?,
    val musterStation: String?,
    val loyaltyLevel: String?,
    val alcoholRestriced: String?,
    val folioType: String?,
    val atRisk: String?,
    val duration: String?,
    val loyaltyNumber: String?,
    val bookingSequenceNumber: String?,
    val folioAccountNum: String?,
    val crewInfoNumber: String?,
    val folioLimit: String?,
    val folioActiveIndicator: String?,
    val bookingNumber: String?,
    val id: String?,
    val guestId: String?,
    val diningRoom: String?,
    val diningTable: String?,
    val diningTime: String?,
    val numCruises: String?,
    val selfieUrl: String?
) {
    /** Crew folios have the folio type "C". */
    val isCrewMember: Boolean
        get() = FOLIO_TYPE_CREW == folioType

    /**
     * The constant lives in the companion, so it is a static field that Gson neither writes into
     * nor expects in the stored profile JSON.
     */
    companion object {
        private const val FOLIO_TYPE_CREW = "C"
    }
}
