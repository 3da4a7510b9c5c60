/*
 * Gives analytics subclasses three reports: a screen view, a favourite toggle and a reservation
 * checkout. The last two look up the event by id. The lookup goes through findEvent, which turns
 * any repository failure or unexpected entity into null. A report is then still sent, with an
 * empty title and the fallback category. getPair and getFirstCategory each do their own lookup, so
 * one checkout report reads the same event twice.
 */
package com.belmenia.cclevent.domain.interactor.analytics

import androidx.core.os.bundleOf
import com.belmenia.cclanalytics.event.AnalyticsEvent
import com.belmenia.cclanalytics.event.ScreenViewEvent
import com.belmenia.cclanalytics.event.SelectContentEvent
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclanalytics.util.AnalyticsEventName
import com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper.AnalyticsInteractionHelper
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Base of the events' analytics interactors: screen views, favourites and reservation checkouts,
 * each reported with the event's id, title and first category.
 */
abstract class EventsAnalyticsInteractor(
    private val analyticsManager: AnalyticsManager,
    private val repository: EventRepository,
    protected val helper: AnalyticsInteractionHelper
) {

    protected fun loadScreenView(
        contentName: String,
        contentType: String,
        contentClass: String,
        itemId: String? = null,
        itemName: String? = null,
        itemCategory: String? = null
    ) {
        // Screen views need no lookup: every value is passed in, and the item fields stay null
        // unless the caller has them.
        analyticsManager.logEvent(
            ScreenViewEvent(contentName, contentType, contentClass, itemId, itemName, itemCategory)
        )
    }

    /**
     * A favourite added ([isFavorite]) or removed on [contentName], reported as a tap on the heart.
     */
    protected suspend fun loadPlannerInteractions(
        eventId: String,
        isFavorite: Boolean,
        contentName: String,
        contentType: String = EVENTS_CONTENT_TYPE
    ) {
        // Only the title is used; for an unknown event it is empty.
        val eventName = getPair(eventId).second
        // With isFavorite true and title Jazz Night the label becomes Add to Favorites - Jazz
        // Night; an unknown event leaves nothing after the dash.
        val action = if (isFavorite) ADD_FAVORITE_ACTION else REMOVE_FAVORITE_ACTION
        analyticsManager.logEvent(
            SelectContentEvent(
                contentName,
                contentType,
                SelectContentEvent.AnalyticSelectContentType.ICON,
                "$action - $eventName"
            )
        )
    }

    /**
     * The guest starts the reservation of an event from [contentName].
     */
    protected suspend fun loadEventBeginCheckout(eventId: String, contentName: String, contentType: String) {
        // itemId is always eventId itself; itemName is the title, or empty.
        val (itemId, itemName) = getPair(eventId)
        // An event whose categories are Music then Shows reports Music; no categories or a failed
        // lookup reports Event.
        val itemCategory = getEventIfItemCategoryIsEmpty(getFirstCategory(eventId))
        // Checkout is logged as a named event with a bundle rather than an event object, using
        // Firebase's standard parameter names plus the screen category key.
        analyticsManager.logEvent(
            AnalyticsEventName.BEGIN_CHECKOUT.value,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to contentName,
                AnalyticsEvent.SCREEN_CATEGORY to contentType,
                FirebaseAnalytics.Param.ITEM_ID to itemId,
                FirebaseAnalytics.Param.ITEM_NAME to itemName,
                FirebaseAnalytics.Param.ITEM_CATEGORY to itemCategory
            )
        )
    }

    /**
     * Name of the event's first category; empty when the event or its categories are unknown.
     */
    protected suspend fun getFirstCategory(eventId: String): String =
        findEvent(eventId)?.categoryList?.firstOrNull()?.name.orEmpty()

    protected fun getEventIfItemCategoryIsEmpty(category: String): String =
        category.ifEmpty { EVENT_CATEGORY }

    /**
     * The event's id and title; the title is empty when the event is unknown.
     */
    protected suspend fun getPair(eventId: String): Pair<String, String> =
        Pair(eventId, findEvent(eventId)?.event?.title.orEmpty())

    private suspend fun findEvent(eventId: String): EventWithTargetsCategoriesTagsAttendees? =
        try {
            // as? yields null when the entity is absent or of another type, instead of throwing.
            repository.getSingleEvent(eventId).entity as? EventWithTargetsCategoriesTagsAttendees
        } catch (e: Exception) {
            // Any exception from the lookup is swallowed, so a report call does not throw because
            // of the repository.
            null
        }

    /**
     * These literals appear in the reported strings, so changing them changes what analytics
     * receives.
     */
    private companion object {
        const val EVENTS_CONTENT_TYPE = "Events"
        const val EVENT_CATEGORY = "Event"
        const val ADD_FAVORITE_ACTION = "Add to Favorites"
        const val REMOVE_FAVORITE_ACTION = "Remove from Favorites"
    }
}
