package com.belmenia.android.interactors.analytics.whatsHappeningInteraction

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper.AnalyticsInteractionHelper
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclevent.domain.interactor.analytics.EventsAnalyticsInteractor
import javax.inject.Inject

class WhatsHappeningInteractionAnalyticsImpl @Inject constructor(
    analyticsManager: AnalyticsManager,
    repository: EventRepository,
    helper: AnalyticsInteractionHelper
) : EventsAnalyticsInteractor(analyticsManager, repository, helper), WhatsHappeningInteractionAnalytics {
    /**
     * The screen label and HOME category are fixed here, so every toggle through this method is
     * attributed to the homepage whichever screen the caller is on.
     */
    override suspend fun markAsFavoriteOrUnfavoriteEvent(eventId: String, isFavorite: Boolean) {
        loadPlannerInteractions(
            eventId, isFavorite, "Homepage On Board", AnalyticsLoadScreenManager.Category.HOME.value
        )
    }
}
