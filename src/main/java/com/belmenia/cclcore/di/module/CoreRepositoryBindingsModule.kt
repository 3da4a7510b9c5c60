/*
 * Declares, with Dagger @Binds, which class answers each request for a core repository interface,
 * the notification manager, the pre-cruise helper and the pre-cruise mapper. Dagger only reads
 * these abstract methods at compile time. Each takes one parameter whose type must implement the
 * return type and must itself be injectable. A binding is keyed by return type alone, so a second
 * binding of the same interface in the graph fails validation. The module is reached through
 * CoreRepositoriesModule's includes.
 */
package com.belmenia.cclcore.di.module

import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManagerImpl
import com.belmenia.cclcore.manager.repository.callback.BookDiningReservationRepository
import com.belmenia.cclcore.manager.repository.callback.CelebrationRepository
import com.belmenia.cclcore.manager.repository.callback.ChatRepository
import com.belmenia.cclcore.manager.repository.callback.ConfigurationsRepository
import com.belmenia.cclcore.manager.repository.callback.DebarkationRepository
import com.belmenia.cclcore.manager.repository.callback.DiningRepository
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.FoodRepository
import com.belmenia.cclcore.manager.repository.callback.ForYourInformationRepository
import com.belmenia.cclcore.manager.repository.callback.GlobalRepository
import com.belmenia.cclcore.manager.repository.callback.InvitationRepository
import com.belmenia.cclcore.manager.repository.callback.OpenTimesRepository
import com.belmenia.cclcore.manager.repository.callback.PlannerRepository
import com.belmenia.cclcore.manager.repository.callback.PreCruiseRepository
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import com.belmenia.cclcore.manager.repository.callback.ReservationRepository
import com.belmenia.cclcore.manager.repository.callback.SafetyBriefingInformationRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.manager.repository.implementation.BookDiningReservationRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.CelebrationRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.ChatRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.ConfigurationsRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.DebarkationRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.DiningRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.EventFavoriteRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.EventRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.FoodRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.ForYourInformationRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.GlobalRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.InvitationRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.OpenTimesRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.PlannerRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.PreCruiseRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.ProductFeatureRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.ReservationRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.SafetyBriefingInformationRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.VoyageInformationRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.VoyageLocationRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.helper.PreCruiseRepositoryHelper
import com.belmenia.cclcore.manager.repository.implementation.helper.PreCruiseRepositoryHelperImpl
import com.belmenia.cclcore.manager.repository.mapper.precruise.PreCruiseMapper
import com.belmenia.cclcore.manager.repository.mapper.precruise.PreCruiseMapperImp
import dagger.Binds
import dagger.Module

/** Binds the repository interfaces, the notification manager, helpers and mappers to their implementations. */
@Module
abstract class CoreRepositoryBindingsModule {

    @Binds
    abstract fun bindVoyageLocationRepository(repository: VoyageLocationRepositoryImpl): VoyageLocationRepository

    /**
     * The method has no scope annotation, so whether one VoyageInformationRepositoryImpl is shared
     * or a new one made per request follows from that class's own binding.
     */
    @Binds
    abstract fun bindVoyageInformationRepository(repository: VoyageInformationRepositoryImpl): VoyageInformationRepository

    /**
     * NotificationTakeOverHelperImpl takes an EventRepository and calls getSingleEvent on it to
     * find a restaurant's name.
     */
    @Binds
    abstract fun bindEventRepository(repository: EventRepositoryImpl): EventRepository

    /**
     * Bound independently of EventRepository, so either implementation can be swapped without
     * touching the other.
     */
    @Binds
    abstract fun bindEventFavoriteRepository(repository: EventFavoriteRepositoryImpl): EventFavoriteRepository

    /**
     * A separate interface from BookDiningReservationRepository further down; an injection gets
     * only the one its type names.
     */
    @Binds
    abstract fun bindReservationRepository(repository: ReservationRepositoryImpl): ReservationRepository

    /**
     * Swapping the parameter for another PlannerRepository implementation changes every injection
     * of the interface at once.
     */
    @Binds
    abstract fun bindPlannerRepository(repository: PlannerRepositoryImpl): PlannerRepository

    /**
     * NotificationTakeOverHelperImpl's constructor also takes a ProductFeatureRepository.
     */
    @Binds
    abstract fun bindProductFeatureRepository(repository: ProductFeatureRepositoryImpl): ProductFeatureRepository

    /**
     * Renaming this method changes nothing for callers; they ask for the interface type.
     */
    @Binds
    abstract fun bindConfigurationsRepository(repository: ConfigurationsRepositoryImpl): ConfigurationsRepository

    @Binds
    abstract fun bindGlobalRepository(repository: GlobalRepositoryImpl): GlobalRepository

    @Binds
    abstract fun bindFoodRepository(repository: FoodRepositoryImpl): FoodRepository

    @Binds
    abstract fun bindOpenTimesRepository(repository: OpenTimesRepositoryImpl): OpenTimesRepository

    @Binds
    abstract fun bindSafetyBriefingInformationRepository(
        repository: SafetyBriefingInformationRepositoryImpl
    ): SafetyBriefingInformationRepository

    @Binds
    abstract fun bindDebarkationRepository(repository: DebarkationRepositoryImpl): DebarkationRepository

    @Binds
    abstract fun bindChatRepository(repository: ChatRepositoryImpl): ChatRepository

    @Binds
    abstract fun bindInvitationRepository(repository: InvitationRepositoryImpl): InvitationRepository

    /**
     * The pre-cruise repository, helper and mapper each have their own binding, so any one layer
     * can be replaced on its own.
     */
    @Binds
    abstract fun bindPreCruiseRepository(repository: PreCruiseRepositoryImpl): PreCruiseRepository

    @Binds
    abstract fun bindBookDiningReservationRepository(repository: BookDiningReservationRepositoryImpl): BookDiningReservationRepository

    @Binds
    abstract fun bindCelebrationRepository(repository: CelebrationRepositoryImpl): CelebrationRepository

    /**
     * NotificationTakeOverHelperImpl's constructor takes a DiningRepository as well.
     */
    @Binds
    abstract fun bindDiningRepository(repository: DiningRepositoryImpl): DiningRepository

    @Binds
    abstract fun bindForYourInformationRepository(repository: ForYourInformationRepositoryImpl): ForYourInformationRepository

    /**
     * Not a repository but bound the same way; NotificationTakeOverHelperImpl's constructor takes
     * this interface too.
     */
    @Binds
    abstract fun bindCclCoreNotificationManager(manager: CclCoreNotificationManagerImpl): CclCoreNotificationManager

    /**
     * This helper is requested by its interface, while the voyage location helper is requested by
     * its concrete class.
     */
    @Binds
    abstract fun bindPreCruiseRepositoryHelper(helper: PreCruiseRepositoryHelperImpl): PreCruiseRepositoryHelper

    /**
     * Internal like the providers of the mapper and repositories modules; Kotlin internal limits
     * callers to this module, while Dagger's generated code still uses it.
     */
    @Binds
    internal abstract fun bindPreCruiseMapper(mapper: PreCruiseMapperImp): PreCruiseMapper
}
