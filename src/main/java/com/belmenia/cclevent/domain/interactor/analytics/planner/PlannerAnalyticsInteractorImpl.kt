package com.belmenia.cclevent.domain.interactor.analytics.planner

import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper.AnalyticsInteractionHelper
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclevent.domain.interactor.analytics.EventsAnalyticsInteractor
import javax.inject.Inject

class PlannerAnalyticsInteractorImpl @Inject constructor(
    analyticsManager: AnalyticsManager,
    repository: EventRepository,
    helper: AnalyticsInteractionHelper,
) : EventsAnalyticsInteractor(analyticsManager, repository, helper), PlannerAnalyticsInteractor {

    companion object {
        private const val SCREEN_NAME = "Planner"
    }

    /**
     * The screen is reported as "Planner" for both name and type; only the class name of the
     * caller varies.
     */
    override fun <T> loadScreenViewEvent(classType: Class<T>) {
        loadScreenView(
            contentName = SCREEN_NAME,
            contentType = "Planner",
            contentClass = classType.simpleName
        )
    }

    /**
     * Reports the debarkation cancel modal under the Planner content type rather than as its own
     * screen.
     */
    override fun <T> loadScreenViewCancelDebarkation(classType: Class<T>) {
        loadScreenView(
            contentName = "Debarkation Cancel Modal",
            contentType = "Planner",
            contentClass = classType.simpleName
        )
    }

    /**
     * Passes false to mark removal; name and type are both "Planner", so unfavouriting from here
     * is reported the same way as favouriting apart from that flag.
     */
    override suspend fun markEventAsUnFavorite(eventId: String) {
        loadPlannerInteractions(
            eventId,
            false,
            SCREEN_NAME,
            "Planner"
        )
    }

    override suspend fun markEventAsFavorite(eventId: String) {
        loadPlannerInteractions(
            eventId,
            true,
            SCREEN_NAME,
            "Planner"
        )
    }

    /**
     * Delegates to the inherited three-argument overload of the same name; dropping an argument
     * would recurse into this method instead.
     */
    override suspend fun loadEventBeginCheckout(eventId: String) {
        loadEventBeginCheckout(eventId, SCREEN_NAME, "Planner")
    }
}
