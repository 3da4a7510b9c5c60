/*
 * Registers the events' view models in Dagger's ViewModel map and binds the detail screen's view
 * helper. Every provider returns the ViewModel supertype because that is the map's value type. The
 * concrete class appears only in the key, so the key and the constructed class must name the same
 * type, or the map pairs that class with the wrong instance.
 */
package com.belmenia.cclevent.di.module

import androidx.lifecycle.ViewModel
import com.belmenia.cclcommonfeature.business.reservation.interactor.EventReservationInteractor
import com.belmenia.cclevent.domain.interactor.EventDetailInteractor
import com.belmenia.cclevent.domain.interactor.EventPagerInteractor
import com.belmenia.cclevent.domain.interactor.FavoriteInteractor
import com.belmenia.cclevent.domain.interactor.PlannerInteractor
import com.belmenia.cclevent.domain.interactor.WhatsHappeningInteractor
import com.belmenia.cclevent.domain.interactor.analytics.eventPager.EventPagerAnalyticsInteractor
import com.belmenia.cclevent.domain.interactor.analytics.planner.PlannerAnalyticsInteractor
import com.belmenia.cclevent.domain.interactor.analytics.whatsHappening.WhatsHappeningAnalyticsInteractor
import com.belmenia.cclevent.ui.contract.EventDetailContract
import com.belmenia.cclevent.ui.contract.viewhelper.EventDetailViewHelperImpl
import com.belmenia.cclevent.ui.debarkreservation.reservation.domain.interactor.DebarkationReservationInteractor
import com.belmenia.cclevent.ui.viewmodel.EventDetailViewModel
import com.belmenia.cclevent.ui.viewmodel.EventPagerViewModel
import com.belmenia.cclevent.ui.viewmodel.FavoriteViewModel
import com.belmenia.cclevent.ui.viewmodel.PlannerViewModel
import com.belmenia.cclevent.ui.viewmodel.WhatsHappeningViewModel
import com.belmenia.cclutil.di.module.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * This Module handles the dependencies of the presentation layer of the events: each view model is
 * registered in the view-model map under its class, where the ViewModelFactory finds it.
 */
@Module
internal class EventPresentationModule {

    /**
     * The only view model here that also takes reservation interactors, one for events and one for
     * debarkation, next to its pager and analytics interactors.
     */
    @IntoMap
    @ViewModelKey(EventPagerViewModel::class)
    @Provides
    internal fun provideEventPagerViewModel(
        interactor: EventPagerInteractor,
        eventReservationInteractor: EventReservationInteractor,
        debarkationReservationInteractor: DebarkationReservationInteractor,
        analyticsInteractor: EventPagerAnalyticsInteractor
    ): ViewModel = EventPagerViewModel(
        interactor,
        eventReservationInteractor,
        debarkationReservationInteractor,
        analyticsInteractor
    )

    /**
     * Pairs the What's Happening interactor with its own analytics interactor.
     */
    @IntoMap
    @ViewModelKey(WhatsHappeningViewModel::class)
    @Provides
    internal fun provideWhatsHappeningViewModel(
        interactor: WhatsHappeningInteractor,
        analyticsInteractor: WhatsHappeningAnalyticsInteractor
    ): ViewModel = WhatsHappeningViewModel(interactor, analyticsInteractor)

    /**
     * Favourites and event detail take only their interactor, with no analytics interactor.
     */
    @IntoMap
    @ViewModelKey(FavoriteViewModel::class)
    @Provides
    internal fun provideFavoriteViewModel(interactor: FavoriteInteractor): ViewModel =
        FavoriteViewModel(interactor)

    /**
     * The planner view model gets the planner interactor and its analytics interactor.
     */
    @IntoMap
    @ViewModelKey(PlannerViewModel::class)
    @Provides
    internal fun providePlannerViewModel(
        interactor: PlannerInteractor,
        analyticsInteractor: PlannerAnalyticsInteractor
    ): ViewModel = PlannerViewModel(interactor, analyticsInteractor)

    @IntoMap
    @ViewModelKey(EventDetailViewModel::class)
    @Provides
    internal fun provideEventDetailViewModel(interactor: EventDetailInteractor): ViewModel =
        EventDetailViewModel(interactor)

    /**
     * Not part of the ViewModel map: a plain binding of the contract's view helper interface,
     * built fresh on each injection since nothing here scopes it.
     */
    @Provides
    internal fun provideEventDetailViewHelper(): EventDetailContract.EventDetailViewHelper =
        EventDetailViewHelperImpl()
}
