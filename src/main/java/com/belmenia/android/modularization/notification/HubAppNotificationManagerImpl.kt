/*
 * Sends contact keys and attribute maps to the notification module's manager. Every attribute call
 * except the booking reset first passes its map through withoutEmptyValues, so blank values are
 * never sent. The contact key is compared against the e-mail stored in the preferences before it
 * is sent again.
 */
package com.belmenia.android.modularization.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.precruise.AuthenticateResponseBooking
import com.belmenia.cclcore.manager.repository.callback.PreCruiseRepository
import com.belmenia.cclnotification.notification.manager.NotificationManager
import com.google.firebase.installations.FirebaseInstallations
import javax.inject.Inject

/**
 * Sends the guest's contact key and attributes to the notification service through the
 * notification module's manager. The contact key is sent once per e-mail; the e-mail sent last
 * is kept in the preferences.
 */
class HubAppNotificationManagerImpl @Inject constructor(
    private val manager: NotificationManager,
    private val firebaseInstallations: FirebaseInstallations,
    private val preCruiseRepository: PreCruiseRepository,
    private val context: Context
) : HubAppNotificationManager {

    override fun setUserSalesforceContactKey(email: String) {
        if (email.isBlank()) {
            return
        }
        // Holds "" before any key has been sent, so the first non-blank e-mail always goes out.
        val pushed: String = CarnivalPreferenceManager.get(CarnivalPreferenceManager.PRECUISE_SALESFORCE_EMAIL, "")
        if (!pushed.equals(email, ignoreCase = true)) {
            // The key is set before the e-mail is recorded. If setting it throws, nothing is
            // recorded and the next call tries again.
            manager.contactKey = email
            CarnivalPreferenceManager.setContactKeyPushedInSalesForce(email)
        }
    }

    override fun setSalesforceContactAttribute(
        bookings: List<AuthenticateResponseBooking>,
        firstName: String?,
        lastName: String?,
        email: String?,
        loyaltyNumber: String?
    ) {
        // Bookings are joined with commas: AB1 and CD2 give "AB1,CD2". An empty list gives "",
        // which withoutEmptyValues then drops.
        manager.setAttributes(
            withoutEmptyValues(
                mapOf(
                    FIRST_NAME to firstName,
                    LAST_NAME to lastName,
                    EMAIL to email,
                    LOYALTY_NUMBER to loyaltyNumber,
                    BOOKINGS to bookings.joinToString(BOOKING_SEPARATOR) { it.bookingNumber }
                )
            )
        )
    }

    override fun setSalesforceContactAttribute(
        bookingNumber: String?,
        firstName: String?,
        lastName: String?,
        email: String,
        sailDate: String,
        shipCode: String,
        shipName: String
    ) {
        // Like the other sign-in path, but with one booking's sailing instead of the booking list
        // and loyalty number. Blank arguments are left out.
        manager.setAttributes(
            withoutEmptyValues(
                mapOf(
                    FIRST_NAME to firstName,
                    LAST_NAME to lastName,
                    EMAIL to email,
                    BOOKING_NUMBER to bookingNumber,
                    SAIL_DATE to sailDate,
                    SHIP_CODE to shipCode,
                    SHIP_NAME to shipName
                )
            )
        )
    }

    override fun setSalesforceContactAttributeByBooking(
        bookingNumber: String?,
        sailDate: String?,
        shipCode: String?,
        shipName: String?
    ) {
        // Only non-blank values are sent, so a null or blank argument is not sent at all. The
        // reset below differs: it sends nulls on purpose.
        manager.setAttributes(
            withoutEmptyValues(
                mapOf(
                    BOOKING_NUMBER to bookingNumber,
                    SAIL_DATE to sailDate,
                    SHIP_CODE to shipCode,
                    SHIP_NAME to shipName
                )
            )
        )
    }

    override fun resetSalesforceContactAttributeByBooking() {
        // Sends null for all four booking keys instead of leaving them out. This is how clearing
        // differs from the update above.
        manager.setAttributes(
            mapOf(BOOKING_NUMBER to null, SAIL_DATE to null, SHIP_CODE to null, SHIP_NAME to null)
        )
    }

    override fun resetBadgeCounterAndNotifications() {
        // cancelAll removes every notification this app has posted, not only the marketing ones.
        NotificationManagerCompat.from(context).cancelAll()
    }

    /**
     * Drops null and blank values. The !! cannot throw, because nulls are filtered out first.
     * Example: {FirstName: "Ann", LastName: " "} becomes {FirstName: "Ann"}.
     */
    private fun withoutEmptyValues(attributes: Map<String, String?>): Map<String, String> =
        attributes.filterValues { !it.isNullOrBlank() }.mapValues { it.value!! }

    companion object {
        /**
         * Attribute names exactly as the service receives them. Renaming one sends a different
         * attribute.
         */
        const val FIRST_NAME = "FirstName"
        const val LAST_NAME = "LastName"
        const val EMAIL = "Email"
        const val LOYALTY_NUMBER = "LoyaltyNumber"
        const val BOOKINGS = "Bookings"
        const val BOOKING_NUMBER = "BookingNumber"
        const val SAIL_DATE = "SailDate"
        const val SHIP_CODE = "ShipCode"
        const val SHIP_NAME = "ShipName"
        private const val BOOKING_SEPARATOR = ","
    }
}
