package com.belmenia.android.viewmodels.youth

import android.os.Parcelable
import com.belmenia.android.models.youth.KidItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class KidEntity(
    val lastName: String? = null,
    val firstName: String? = null,
    val bookingNumber: String? = null,
    val bookingSequenceNumber: String? = null,
    val selfChecking: Boolean = false,
    val registrationCompleted: Boolean = false,
    val currentAgeGroupId: String? = null,
    val lastCheckingStatus: String = "",
    val lastCheckingStatusLocation: String? = null,
    val lastCheckingStatusDateTime: String? = null,
    val checkOutNextLocation: String? = null,
    val lastCheckingByFirstName: String? = null,
    val lastCheckingByLastName: String? = null,
    val lastCheckingByBookingNumber: String? = null,
    val lastCheckingBySequenceNumber: String? = null,
    val isGuardian: Boolean = false,
    var checkingStatus: CheckingEntity? = null
) : Parcelable {

    companion object {
        /**
         * Values lastCheckingStatus is compared against. It defaults to an empty string, not null,
         * so a kid with no status matches none of these.
         */
        const val CHECKING_STATUS_REGISTERED = "REGISTERED"
        const val CHECKING_STATUS_IN = "IN"
        const val CHECKING_STATUS_OUT = "OUT"
    }

    /**
     * Maps a KidItem into this Parcelable form. A null selfChecking or registrationCompleted
     * becomes false. checkingStatus is not taken from the item and starts as null.
     */
    constructor(item: KidItem) : this(
        lastName = item.lastName,
        firstName = item.firstName,
        bookingNumber = item.bookingNumber,
        bookingSequenceNumber = item.bookingSequenceNumber,
        selfChecking = item.selfChecking ?: false,
        registrationCompleted = item.registrationCompleted ?: false,
        currentAgeGroupId = item.currentAgeGroupId,
        lastCheckingStatus = item.lastCheckingStatus,
        lastCheckingStatusLocation = item.lastCheckingStatusLocation,
        lastCheckingStatusDateTime = item.lastCheckingStatusDateTime,
        checkOutNextLocation = item.checkOutNextLocation,
        lastCheckingByFirstName = item.lastCheckingByFirstName,
        lastCheckingByLastName = item.lastCheckingByLastName,
        lastCheckingByBookingNumber = item.lastCheckingByBookingNumber,
        lastCheckingBySequenceNumber = item.lastCheckingBySequenceNumber,
        isGuardian = item.isGuardian
    )

    /**
     * Check-in or check-out state carried with the kid. isCheckIn is nullable, so null is a third
     * state apart from true and false. Date and time default to empty strings.
     */
    @Parcelize
    class CheckingEntity(
        val isCheckIn: Boolean? = null,
        val date: String = "",
        val time: String = "",
        val lastCheckingByNotNull: Boolean = false
    ) : Parcelable
}
