/*
 * Records the takeover's screen view, naming the event by its title, and records each answer as a
 * select content event. Both use one screen name and the activities category.
 */
package com.belmenia.android.invitation.analytics

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.event.SelectContentEvent
import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclcore.manager.repository.callback.EventRepository

class InvitationTakeoverAnalyticsInteractorImpl(
    analyticsManager: AnalyticsManager,
    private val repository: EventRepository
) : CclAnalyticsInteractor(analyticsManager), InvitationTakeoverAnalyticsInteractor {

    /** The screen view names the invited event (its title, looked up by id) as the item shown. */
    override suspend fun <T> loadScreenViewEvent(classType: Class<T>, eventId: String) {
        // A failed or empty lookup gives no title, and the screen view is still sent, with an
        // empty title.
        val title = try {
            repository.getSingleEvent(eventId).entity?.event?.title
        } catch (e: Exception) {
            null
        }
        // The class's simple name, for example InvitationTakeoverFragment, and the event id are
        // sent alongside the title.
        loadScreenView(
            SCREEN_NAME, AnalyticsLoadScreenManager.Category.ACTIVITIES.value,
            classType.simpleName, eventId, title ?: "", AnalyticsLoadScreenManager.Category.ACTIVITIES.value
        )
    }

    override fun loadResponseEvent(accepted: Boolean, invitationName: String) {
        // The content label joins the answer and the name: accepting "Sunset Trivia" gives "Accept
        // - Sunset Trivia".
        loadSelectContentView(
            SCREEN_NAME, AnalyticsLoadScreenManager.Category.ACTIVITIES.value,
            SelectContentEvent.AnalyticSelectContentType.ICON,
            (if (accepted) ACCEPT else DECLINE) + " - " + invitationName
        )
    }

    companion object {
        const val SCREEN_NAME = "Invitation Takeover"
        const val ACCEPT = "Accept"
        const val DECLINE = "Decline"
    }
}
