/*
 * Declares the calls that push the guest's identity to the notification service. They cover the
 * contact key, the attributes set on each of the two sign-in paths, and booking attributes that
 * are updated or cleared as the shown booking changes. They also cover removing the app's own
 * notifications at logout.
 */
package com.belmenia.android.modularization.notification

import com.belmenia.android.models.precruise.AuthenticateResponseBooking

/**
 * The guest's contact in the marketing notification service: the contact key (the guest's e-mail)
 * and the attributes that target pre-cruise messages (name, loyalty number, bookings and the
 * sailing of the booking shown).
 */
interface HubAppNotificationManager {

    /**
     * Given the guest's e-mail, which is used as the contact key.
     */
    fun setUserSalesforceContactKey(email: String)

    /** After a sign-in with user name and password. */
    fun setSalesforceContactAttribute(
        bookings: List<AuthenticateResponseBooking>,
        firstName: String?,
        lastName: String?,
        email: String?,
        loyaltyNumber: String?
    )

    /** After entering with a booking number. */
    fun setSalesforceContactAttribute(
        bookingNumber: String?,
        firstName: String?,
        lastName: String?,
        email: String,
        sailDate: String,
        shipCode: String,
        shipName: String
    )

    /** The sailing of the booking the home screen shows. */
    fun setSalesforceContactAttributeByBooking(
        bookingNumber: String?,
        sailDate: String?,
        shipCode: String?,
        shipName: String?
    )

    /** No booking any more: the sailing attributes are cleared. */
    fun resetSalesforceContactAttributeByBooking()

    /** At logout: the app's notifications, and with them the launcher badge, are removed. */
    fun resetBadgeCounterAndNotifications()
}
