/*
 * Builds the events' domain layer for Dagger: each interactor gets a helper, the helper gets a
 * data mapper, and all of them share repositories, the preference store and time utilities. Dagger
 * fills a provider's parameters by type, so asking for an interactor pulls in its helper and
 * mapper from the providers below. ProductFeatureManager comes from its own @Inject constructor.
 * Every binding is a plain constructor call. Where a dependency lands is set by the constructor's
 * argument order, not by the provider's parameter order.
 */
package com.belmenia.cclevent.di.module

import android.content.Context
import com.belmenia.cclcommonfeature.business.carouseldots.interactor.CarouselDotsInteractor
import com.belmenia.cclcommonfeature.business.manager.userinteraction.UserInteractionManager
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.InvitationRepository
import com.belmenia.cclcore.manager.repository.callback.PlannerRepository
import com.belmenia.cclcore.manager.repository.callback.ReservationRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.ShipTimeUtil
import com.belmenia.cclcore.workmanager.favorite.FavoriteWorkManager
import com.belmenia.cclevent.domain.EventDetailDataMapper
import com.belmenia.cclevent.domain.EventDetailInteractorImpl
import com.belmenia.cclevent.domain.EventPagerInteractorImpl
import com.belmenia.cclevent.domain.EventPagerInteractorImplHelper
import com.belmenia.cclevent.domain.FavoriteInteractorImpl
import com.belmenia.cclevent.domain.FavoriteInteractorImplHelper
import com.belmenia.cclevent.domain.PlannerInteractorImpl
import com.belmenia.cclevent.domain.PlannerInteractorImplHelper
import com.belmenia.cclevent.domain.WhatsHappeningInteractorImpl
import com.belmenia.cclevent.domain.WhatsHappeningInteractorImplHelper
import com.belmenia.cclevent.domain.interactor.EventDetailInteractor
import com.belmenia.cclevent.domain.interactor.EventPagerInteractor
import com.belmenia.cclevent.domain.interactor.FavoriteInteractor
import com.belmenia.cclevent.domain.interactor.PlannerInteractor
import com.belmenia.cclevent.domain.interactor.WhatsHappeningInteractor
import com.belmenia.cclevent.domain.manager.ProductFeatureManager
import com.belmenia.cclevent.domain.mapper.EventPagerDataMapper
import com.belmenia.cclevent.domain.mapper.PlannerDataMapper
import com.belmenia.cclevent.domain.mapper.WhatsHappeningDataMapper
import com.belmenia.cclevent.util.ProductFeatureUtil
import com.belmenia.cclutil.accessibility.AccessibilityUtil
import com.belmenia.cclutil.event.EventUtil
import com.belmenia.cclutil.string.StringUtil
import com.belmenia.cclutil.time.TimeUtil
import dagger.Module
import dagger.Provides

/**
 * This Module handles the dependencies of the domain layer of the events: interactors, their
 * helpers and the mappers. Nothing here is scoped, so each request builds a new instance.
 */
@Module
internal class EventDomainModule {

    /**
     * The pager interactor receives the helper built by provideEventPagerInteractorImplHelper and
     * passes its eight dependencies to the constructor in the order they are declared here.
     */
    @Provides
    internal fun provideEventPagerInteractor(
        helper: EventPagerInteractorImplHelper,
        preferencesManager: CclPreferencesManager,
        eventRepository: EventRepository,
        voyageLocationRepository: VoyageLocationRepository,
        reservationRepository: ReservationRepository,
        favoriteWorkManager: FavoriteWorkManager,
        productFeatureManager: ProductFeatureManager,
        userInteractionManager: UserInteractionManager
    ): EventPagerInteractor = EventPagerInteractorImpl(
        helper,
        preferencesManager,
        eventRepository,
        voyageLocationRepository,
        reservationRepository,
        favoriteWorkManager,
        productFeatureManager,
        userInteractionManager
    )

    /**
     * Wires the pager mapper from the provider below together with voyage information and product
     * feature utilities; the interactor above is its only consumer in this module.
     */
    @Provides
    internal fun provideEventPagerInteractorImplHelper(
        preferencesManager: CclPreferencesManager,
        voyageInformationRepository: VoyageInformationRepository,
        mapper: EventPagerDataMapper,
        productFeatureUtil: ProductFeatureUtil
    ): EventPagerInteractorImplHelper =
        EventPagerInteractorImplHelper(preferencesManager, voyageInformationRepository, mapper, productFeatureUtil)

    /**
     * Dagger binds this by its EventPagerDataMapper return type, so the method name has no effect
     * on which requests it serves; the constructor takes the time utility first and accessibility
     * last.
     */
    @Provides
    internal fun provideDaySelectorDataMapper(
        timeUtil: TimeUtil,
        shipTimeManager: ShipTimeManager,
        accessibilityUtil: AccessibilityUtil
    ): EventPagerDataMapper = EventPagerDataMapper(timeUtil, shipTimeManager, accessibilityUtil)

    /**
     * The parameter named helper is an EventDetailDataMapper, not a helper class, and comes from
     * provideEventDetailDataMapper below.
     */
    @Provides
    internal fun provideEventDetailInteractor(
        helper: EventDetailDataMapper,
        eventRepository: EventRepository,
        eventFavoriteRepository: EventFavoriteRepository,
        locationRepository: VoyageLocationRepository,
        favoriteWorkManager: FavoriteWorkManager
    ): EventDetailInteractor = EventDetailInteractorImpl(
        helper,
        eventRepository,
        eventFavoriteRepository,
        locationRepository,
        favoriteWorkManager
    )

    /**
     * Builds the detail mapper from accessibility, preference, event and string utilities, in the
     * constructor's order.
     */
    @Provides
    internal fun provideEventDetailDataMapper(
        accessibilityUtil: AccessibilityUtil,
        preferencesManager: CclPreferencesManager,
        eventUtil: EventUtil,
        stringUtil: StringUtil
    ): EventDetailDataMapper = EventDetailDataMapper(accessibilityUtil, preferencesManager, eventUtil, stringUtil)

    /**
     * The only interactor here that takes CarouselDotsInteractor; like the pager interactor it
     * also reads ProductFeatureManager.
     */
    @Provides
    internal fun provideWhatsHappeningInteractor(
        helper: WhatsHappeningInteractorImplHelper,
        preferencesManager: CclPreferencesManager,
        eventRepository: EventRepository,
        voyageLocationRepository: VoyageLocationRepository,
        eventFavoriteRepository: EventFavoriteRepository,
        productFeatureManager: ProductFeatureManager,
        carouselDotsInteractor: CarouselDotsInteractor
    ): WhatsHappeningInteractor = WhatsHappeningInteractorImpl(
        helper,
        preferencesManager,
        eventRepository,
        voyageLocationRepository,
        eventFavoriteRepository,
        productFeatureManager,
        carouselDotsInteractor
    )

    /**
     * The helper combines the What's Happening mapper below with ship-time and time utilities;
     * TimeUtil is handed to the mapper as well.
     */
    @Provides
    internal fun provideWhatsHappeningInteractorImplHelper(
        mapper: WhatsHappeningDataMapper,
        shipTimeManager: ShipTimeManager,
        timeUtil: TimeUtil,
        productFeatureUtil: ProductFeatureUtil
    ): WhatsHappeningInteractorImplHelper =
        WhatsHappeningInteractorImplHelper(mapper, shipTimeManager, timeUtil, productFeatureUtil)

    /**
     * Needs only accessibility and time utilities, in that order.
     */
    @Provides
    internal fun provideWhatsHappeningDataMapper(
        accessibilityUtil: AccessibilityUtil,
        timeUtil: TimeUtil
    ): WhatsHappeningDataMapper = WhatsHappeningDataMapper(accessibilityUtil, timeUtil)

    /**
     * The call passes eventFavoriteRepository before voyageLocationRepository, the reverse of this
     * method's parameters; Dagger only fills parameters by type, so it is the call's order that
     * must match FavoriteInteractorImpl's constructor.
     */
    @Provides
    internal fun provideFavoriteInteractor(
        helper: FavoriteInteractorImplHelper,
        preferencesManager: CclPreferencesManager,
        eventRepository: EventRepository,
        voyageLocationRepository: VoyageLocationRepository,
        eventFavoriteRepository: EventFavoriteRepository
    ): FavoriteInteractor = FavoriteInteractorImpl(
        helper,
        preferencesManager,
        eventRepository,
        eventFavoriteRepository,
        voyageLocationRepository
    )

    /**
     * Here too the call order differs from the parameters: preferencesManager goes first, then the
     * ship-time manager, the time utility and the ship-time utility.
     */
    @Provides
    internal fun provideFavoriteInteractorImplHelper(
        shipTimeManager: ShipTimeManager,
        timeUtil: TimeUtil,
        preferencesManager: CclPreferencesManager,
        shipTimeUtil: ShipTimeUtil
    ): FavoriteInteractorImplHelper =
        FavoriteInteractorImplHelper(preferencesManager, shipTimeManager, timeUtil, shipTimeUtil)

    /**
     * The call reorders the repositories to planner, favorites, invitations, location and events
     * after the helper and preferences; a constructor change must be mirrored in this call, not in
     * the parameter list.
     */
    @Provides
    internal fun providePlannerInteractor(
        helper: PlannerInteractorImplHelper,
        preferencesManager: CclPreferencesManager,
        voyageLocationRepository: VoyageLocationRepository,
        eventFavoriteRepository: EventFavoriteRepository,
        invitationRepository: InvitationRepository,
        plannerRepository: PlannerRepository,
        eventRepository: EventRepository
    ): PlannerInteractor = PlannerInteractorImpl(
        helper,
        preferencesManager,
        plannerRepository,
        eventFavoriteRepository,
        invitationRepository,
        voyageLocationRepository,
        eventRepository
    )

    /**
     * Dagger binds by the return type, not this method name; this helper is the one class here
     * that takes both ProductFeatureManager and ProductFeatureUtil, and it gets preferencesManager
     * second.
     */
    @Provides
    internal fun providePlannerImplHelper(
        mapper: PlannerDataMapper,
        shipTimeManager: ShipTimeManager,
        timeUtil: TimeUtil,
        preferencesManager: CclPreferencesManager,
        shipTimeUtil: ShipTimeUtil,
        productFeatureManager: ProductFeatureManager,
        productFeatureUtil: ProductFeatureUtil
    ): PlannerInteractorImplHelper = PlannerInteractorImplHelper(
        mapper,
        preferencesManager,
        shipTimeManager,
        timeUtil,
        shipTimeUtil,
        productFeatureManager,
        productFeatureUtil
    )

    /**
     * The only provider here that needs an Android Context, so the component must bind one; the
     * mapper takes timeUtil first and context last.
     */
    @Provides
    internal fun providePlannerDataMapper(
        accessibilityUtil: AccessibilityUtil,
        shipTimeUtil: ShipTimeUtil,
        shipTimeManager: ShipTimeManager,
        timeUtil: TimeUtil,
        context: Context
    ): PlannerDataMapper = PlannerDataMapper(timeUtil, shipTimeManager, accessibilityUtil, shipTimeUtil, context)
}
