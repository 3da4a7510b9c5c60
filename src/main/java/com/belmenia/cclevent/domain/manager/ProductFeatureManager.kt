/*
 * Holds product-feature content for the events screens in four maps, filled by loadProductFeatures
 * and read by the label properties and debarkation methods. Loading lowercases every key and turns
 * a null value into an empty string. Lookups lowercase their key too, so matching ignores case.
 * Planner labels fall back to bundled resources when their text is absent or empty, while
 * debarkation lookups return empty and leave the fallback to the caller. The getters read the maps
 * on every access, so a later load is seen without recreating this manager.
 */
package com.belmenia.cclevent.domain.manager

import android.content.Context
import androidx.annotation.StringRes
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import com.belmenia.cclevent.R
import javax.inject.Inject

/**
 * Labels of the events screens that come from product features: the planner's button and
 * attendance labels (global assets feature) and the debarkation texts and settings (debarkation
 * feature). Until [loadProductFeatures] has run, or when a text is missing, the bundled string is
 * used.
 */
class ProductFeatureManager @Inject constructor(
    private val context: Context,
    private val repository: ProductFeatureRepository,
    private val preferencesManager: CclPreferencesManager,
) {
    /**
     * All four maps are keyed by lowercase feature key; a successful load replaces each map whole,
     * never merging.
     */
    private var globalTexts: Map<String, String> = emptyMap()
    private var globalImages: Map<String, String> = emptyMap()
    private var debarkationTexts: Map<String, String> = emptyMap()
    private var debarkationConfig: Map<String, String> = emptyMap()

    /**
     * Reads both features (the network only when they are not stored yet). A feature whose id is
     * not configured, or that can't be read, keeps what was loaded before.
     */
    suspend fun loadProductFeatures() {
        // The global assets feature supplies texts and images; its configuration parameters are
        // dropped.
        load(preferencesManager.getGlobalAssetsFeatureId()) { texts, images, _ ->
            globalTexts = texts
            globalImages = images
        }
        // The debarkation feature supplies texts and configuration; its images are dropped. It is
        // read only after the first load has finished, since both are sequential suspend calls.
        load(preferencesManager.getDebarkationProductFeatureId()) { texts, _, config ->
            debarkationTexts = texts
            debarkationConfig = config
        }
    }

    private suspend fun load(
        featureId: String,
        onLoaded: (Map<String, String>, Map<String, String>, Map<String, String>) -> Unit
    ) {
        // An empty id stops here, before any repository call.
        if (featureId.isEmpty()) return
        // A thrown exception and a null entity both end the load without calling onLoaded.
        val feature = try {
            repository.getCompleteProductFeatureById(featureId, CacheStrategy.CALL_API_IF_EMPTY_DB).entity
        } catch (e: Exception) {
            null
        } ?: return
        // Example: a text with key Planner_MakeReservation_Button and value Book now is stored as
        // planner_makereservation_button to Book now, and a null value is stored as an empty
        // string. When two keys differ only in case, associate keeps the later one.
        onLoaded(
            feature.texts.associate { it.key.lowercase() to it.value.orEmpty() },
            feature.images.associate { it.key.lowercase() to it.url.orEmpty() },
            feature.configurationsParameters.associate { it.key.lowercase() to it.value.orEmpty() }
        )
    }

    /**
     * Each label is recomputed on every read, from the current map or the string resource.
     */
    val makeReservationButtonLabel: String
        get() = globalText(KEY_MAKE_RESERVATION, R.string.ccl_planner_make_reservation_button)

    val interestedInGoingLabel: String
        get() = globalText(KEY_INTERESTED_IN_GOING, R.string.ccl_attendance_title_interested_in_going)

    val guestsInReservationLabel: String
        get() = globalText(KEY_GUESTS_IN_RESERVATION, R.string.ccl_attendance_title_guests_in_reservation)

    val cancelReservationButtonText: String
        get() = globalText(KEY_CANCEL_RESERVATION, R.string.ccl_planner_cancel_reservation_button)

    val cancelBookingButtonText: String
        get() = globalText(KEY_CANCEL_BOOKING, R.string.ccl_planner_cancel_booking_button)

    val cancelBookingWarning: String
        get() = globalText(KEY_CANCEL_BOOKING_WARNING, R.string.ccl_planner_cancel_booking_warning)

    val reservationRequiredTagLabel: String
        get() = globalText(KEY_RESERVATION_REQUIRED_TAG, R.string.ccl_event_timeline_reservation_required_tag)

    val reservationRequiredTagDescription: String
        get() = globalText(
            KEY_RESERVATION_REQUIRED_TAG_DESCRIPTION,
            R.string.ccl_event_timeline_reservation_required_tag_description
        )

    /**
     * Url of the reservation-required tag icon; empty when the feature has none.
     */
    val reservationRequiredTagIcon: String
        get() = globalImages[KEY_RESERVATION_REQUIRED_TAG_ICON.lowercase()].orEmpty()

    /**
     * Text of a debarkation key, empty when the feature has none.
     */
    fun getDebarkationKeyText(key: String): String = debarkationTexts[key.lowercase()].orEmpty()

    /**
     * Label of the debarkation card's button for the action's asset key.
     */
    fun getDebarkationScheduleText(assetKey: String): String = getDebarkationKeyText(assetKey)

    /**
     * The card's title: the feature's text for [titleKey], else the title the server sent.
     */
    fun getDebarkationPlannerTitle(titleKey: String, title: String): String =
        getDebarkationKeyText(titleKey).ifEmpty { title }

    /**
     * The message shown while scheduling is disabled: the feature's text for [messageKey] (else
     * the server's [message]), with "{0}" replaced by the time scheduling opens.
     */
    fun getDebarkationDisabledMessage(messageKey: String, message: String, reservationStartTime: String): String =
        getDebarkationKeyText(messageKey).ifEmpty { message }.replace(START_TIME_PLACEHOLDER, reservationStartTime)

    /**
     * Minutes before debarkation from which it can be booked; 0 when not configured or not a
     * number.
     */
    fun getDebarkationBookingEnabledOffset(): Int =
        debarkationConfig[KEY_DEBARK_BOOKING_ENABLED_OFFSET.lowercase()]?.toIntOrNull() ?: 0

    /**
     * A key that is absent and a text that is empty both give the resource string; for example, an
     * empty Planner_CancelBooking_Button text shows the bundled cancel-booking label.
     */
    private fun globalText(key: String, @StringRes defaultRes: Int): String =
        globalTexts[key.lowercase()]?.takeIf { it.isNotEmpty() } ?: context.getString(defaultRes)

    /**
     * Keys are written in mixed case here and lowercased at each lookup, to match the lowercased
     * map keys.
     */
    private companion object {
        const val KEY_MAKE_RESERVATION = "Planner_MakeReservation_Button"
        const val KEY_INTERESTED_IN_GOING = "Planner_InterestedInGoing_Label"
        const val KEY_GUESTS_IN_RESERVATION = "Planner_GuestsInReservation_Label"
        const val KEY_CANCEL_RESERVATION = "Planner_CancelReservation_Button"
        const val KEY_CANCEL_BOOKING = "Planner_CancelBooking_Button"
        const val KEY_CANCEL_BOOKING_WARNING = "Planner_CancelBooking_Warning"
        const val KEY_RESERVATION_REQUIRED_TAG = "Tag_ReservationRequired"
        const val KEY_RESERVATION_REQUIRED_TAG_DESCRIPTION = "Tag_ReservationRequired_Description"
        const val KEY_RESERVATION_REQUIRED_TAG_ICON = "Icon_Tag_ReservationRequired"
        const val KEY_DEBARK_BOOKING_ENABLED_OFFSET = "Debark_Booking_Enabled_Offset"
        // Every occurrence of this placeholder is replaced: Opens at {0} with start time 10:00
        // becomes Opens at 10:00.
        const val START_TIME_PLACEHOLDER = "{0}"
    }
}
