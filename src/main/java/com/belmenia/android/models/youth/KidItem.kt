package com.belmenia.android.models.youth

import android.content.ContentValues
import android.database.Cursor
import com.google.gson.annotations.SerializedName

data class KidItem(
        @SerializedName("LastName") val lastName: String? = null,
        @SerializedName("FirstName") val firstName: String? = null,
        @SerializedName("BookingNumber") val bookingNumber: String? = null,
        @SerializedName("BookingSequenceNumber") val bookingSequenceNumber: String? = null,
        @SerializedName("SelfChecking") val selfChecking: Boolean? = null,
        @SerializedName("RegistrationCompleted") val registrationCompleted: Boolean? = null,
        @SerializedName("CurrentAgeGroupId") val currentAgeGroupId: String? = null,
        @SerializedName("LastCheckingStatus") val lastCheckingStatus: String = "",
        @SerializedName("LastCheckingStatusLocation") val lastCheckingStatusLocation: String? = null,
        @SerializedName("LastCheckingStatusDateTime") val lastCheckingStatusDateTime: String? = null,
        @SerializedName("CheckOutNextLocation") val checkOutNextLocation: String? = null,
        @SerializedName("LastCheckingByFirstName") val lastCheckingByFirstName: String? = null,
        @SerializedName("LastCheckingByLastName") val lastCheckingByLastName: String? = null,
        @SerializedName("LastCheckingByBookingNumber") val lastCheckingByBookingNumber: String? = null,
        @SerializedName("LastCheckingBySequenceNumber") val lastCheckingBySequenceNumber: String? = null,
        val isGuardian: Boolean = false
) {

    /**
     * Rebuilds an item from a row written by getContentValues. getColumnIndex returns -1 for a
     * missing column, so every name here must match the written column exactly.
     */
    constructor(cursor: Cursor) : this(
            cursor.getString(cursor.getColumnIndex("last_name")),
            cursor.getString(cursor.getColumnIndex("first_name")),
            cursor.getString(cursor.getColumnIndex("booking_number")),
            cursor.getString(cursor.getColumnIndex("booking_sequence_number")),
            cursor.getInt(cursor.getColumnIndex("self_Checking")) == 1,
            cursor.getInt(cursor.getColumnIndex("registration_completed")) == 1,
            cursor.getString(cursor.getColumnIndex("current_age_group_id")),
            cursor.getString(cursor.getColumnIndex("last_checking_status")),
            cursor.getString(cursor.getColumnIndex("last_checking_status_location")),
            cursor.getString(cursor.getColumnIndex("last_checking_status_date_time")),
            cursor.getString(cursor.getColumnIndex("check_out_next_location")),
            cursor.getString(cursor.getColumnIndex("last_checking_by_first_name")),
            cursor.getString(cursor.getColumnIndex("last_checking_by_last_name")),
            cursor.getString(cursor.getColumnIndex("last_checking_by_booking_number")),
            cursor.getString(cursor.getColumnIndex("last_checking_by_sequence_number")),
            cursor.getInt(cursor.getColumnIndex("requester_is_guardian")) == 1
    )

    /**
     * The requester columns record who asked for this row and are not fields of KidItem; the
     * cursor constructor reads requester_is_guardian back as isGuardian.
     */
    fun getContentValues(
            requesterIsGuardian: Boolean,
            requesterBookingNumber: String,
            requesterBookingSequenceNumber: String): ContentValues {

        val values = ContentValues()
        values.put("requester_is_guardian", if (requesterIsGuardian) 1 else 0)
        values.put("requester_booking_number", requesterBookingNumber)
        values.put("requester_booking_sequence_number", requesterBookingSequenceNumber)

        values.put("last_name", lastName)
        values.put("first_name", firstName)
        values.put("booking_number", bookingNumber)
        values.put("booking_sequence_number", bookingSequenceNumber)
        // Booleans are stored as 1 or 0. A null flag is written as 0 and reads back as false. The
        // mixed-case "self_Checking" name must match the column the constructor reads.
        values.put("self_Checking", if (selfChecking == true) 1 else 0)
        values.put("registration_completed", if (registrationCompleted == true) 1 else 0)
        values.put("current_age_group_id", currentAgeGroupId)
        values.put("last_checking_status", lastCheckingStatus)
        values.put("last_checking_status_location", lastCheckingStatusLocation)
        values.put("last_checking_status_date_time", lastCheckingStatusDateTime)
        values.put("check_out_next_location", checkOutNextLocation)
        values.put("last_checking_by_first_name", lastCheckingByFirstName)
        values.put("last_checking_by_last_name", lastCheckingByLastName)
        values.put("last_checking_by_booking_number", lastCheckingByBookingNumber)
        values.put("last_checking_by_sequence_number", lastCheckingBySequenceNumber)
        return values
    }
}
