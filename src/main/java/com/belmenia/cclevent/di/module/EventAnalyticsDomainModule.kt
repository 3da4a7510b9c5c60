/*
 * Provides the three analytics interactors for the events screens, each built from the same three
 * dependencies: the analytics manager, the event repository and the interaction helper. The
 * methods carry no scope annotation, so Dagger builds a new interactor for each injection.
 */
package com.belmenia.cclevent.di.module

import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper.AnalyticsInteractionHelper
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclevent.domain.interactor.analytics.eventPager.EventPagerAnalyticsInteractor
import com.belmenia.cclevent.domain.interactor.analytics.eventPager.EventPagerAnalyticsInteractorImpl
import com.belmenia.cclevent.domain.interactor.analytics.planner.PlannerAnalyticsInteractor
import com.belmenia.cclevent.domain.interactor.analytics.planner.PlannerAnalyticsInteractorImpl
import com.belmenia.cclevent.domain.interactor.analytics.whatsHappening.WhatsHappeningAnalyticsInteractor
import com.belmenia.cclevent.domain.interactor.analytics.whatsHappening.WhatsHappeningAnalyticsInteractorImpl
import dagger.Module
import dagger.Provides

/**
 * This Module handles the analytics interactors of the events screens.
 */
@Module
internal class EventAnalyticsDomainModule {

    /**
     * Binds the interface to its Impl by hand, so a change to the Impl's constructor must be
     * matched here.
     */
    @Provides
    internal fun provideWhatsHappeningAnalyticsInteractor(
        analyticsManager: AnalyticsManager,
        repository: EventRepository,
        helper: AnalyticsInteractionHelper
    ): WhatsHappeningAnalyticsInteractor =
        WhatsHappeningAnalyticsInteractorImpl(analyticsManager, repository, helper)

    /**
     * Same shape as the method above; the three methods differ only in the interactor type.
     */
    @Provides
    internal fun providePlannerAnalyticsInteractor(
        analyticsManager: AnalyticsManager,
        repository: EventRepository,
        helper: AnalyticsInteractionHelper
    ): PlannerAnalyticsInteractor = PlannerAnalyticsInteractorImpl(analyticsManager, repository, helper)

    /**
     * Returns the interface type, so the screens receive EventPagerAnalyticsInteractor and not the
     * Impl.
     */
    @Provides
    internal fun provideEventPagerAnalyticsInteractor(
        analyticsManager: AnalyticsManager,
        repository: EventRepository,
        helper: AnalyticsInteractionHelper
    ): EventPagerAnalyticsInteractor = EventPagerAnalyticsInteractorImpl(analyticsManager, repository, helper)
}
