package com.belmenia.cclevent.di.module;

import com.belmenia.cclcommonfeature.business.manager.userinteraction.UserInteractionManager;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclcore.manager.repository.callback.ReservationRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository;
import com.belmenia.cclcore.workmanager.favorite.FavoriteWorkManager;
import com.belmenia.cclevent.domain.EventPagerInteractorImplHelper;
import com.belmenia.cclevent.domain.interactor.EventPagerInteractor;
import com.belmenia.cclevent.domain.manager.ProductFeatureManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Factory for EventPagerInteractor, with eight dependencies besides the module. This is the widest
 * set in this package, so a change to the module signature needs this constructor, create() and
 * get() kept in step.
 */
@DaggerGenerated
public final class EventDomainModule_ProvideEventPagerInteractor$cclevent_releaseFactory implements Factory<EventPagerInteractor> {
    private static transient boolean[] $jacocoData;

    private final EventDomainModule module;

    private final Provider<EventPagerInteractorImplHelper> helperProvider;

    private final Provider<CclPreferencesManager> preferencesManagerProvider;

    private final Provider<EventRepository> eventRepositoryProvider;

    private final Provider<VoyageLocationRepository> voyageLocationRepositoryProvider;

    private final Provider<ReservationRepository> reservationRepositoryProvider;

    private final Provider<FavoriteWorkManager> favoriteWorkManagerProvider;

    private final Provider<ProductFeatureManager> productFeatureManagerProvider;

    private final Provider<UserInteractionManager> interactionManagerProvider;

    /**
     * Only captures providers. Creation is deferred to get(), so building the graph does not touch
     * repositories, preferences or the work manager.
     */
    public EventDomainModule_ProvideEventPagerInteractor$cclevent_releaseFactory(
            EventDomainModule module,
            Provider<EventPagerInteractorImplHelper> helperProvider,
            Provider<CclPreferencesManager> preferencesManagerProvider,
            Provider<EventRepository> eventRepositoryProvider,
            Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
            Provider<ReservationRepository> reservationRepositoryProvider,
            Provider<FavoriteWorkManager> favoriteWorkManagerProvider,
            Provider<ProductFeatureManager> productFeatureManagerProvider,
            Provider<UserInteractionManager> interactionManagerProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        this.module = module;
        this.helperProvider = helperProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.voyageLocationRepositoryProvider = voyageLocationRepositoryProvider;
        this.reservationRepositoryProvider = reservationRepositoryProvider;
        this.favoriteWorkManagerProvider = favoriteWorkManagerProvider;
        this.productFeatureManagerProvider = productFeatureManagerProvider;
        this.interactionManagerProvider = interactionManagerProvider;
        $jacocoInit[0] = true;
    }

    /**
     * Resolves every provider on each call, in the same order as the module method's parameters.
     * If any provider throws, no interactor is returned.
     */
    @Override
    public EventPagerInteractor get() {
        boolean[] $jacocoInit = $jacocoInit();
        EventPagerInteractor eventPagerInteractor = provideEventPagerInteractor$cclevent_release(module, helperProvider.get(), preferencesManagerProvider.get(), eventRepositoryProvider.get(), voyageLocationRepositoryProvider.get(), reservationRepositoryProvider.get(), favoriteWorkManagerProvider.get(), productFeatureManagerProvider.get(), interactionManagerProvider.get());
        $jacocoInit[1] = true;
        return eventPagerInteractor;
    }

    /**
     * Static entry point that generated components use. It is equivalent to the constructor, and
     * the provider order must stay identical.
     */
    public static EventDomainModule_ProvideEventPagerInteractor$cclevent_releaseFactory create(
            EventDomainModule module,
            Provider<EventPagerInteractorImplHelper> helperProvider,
            Provider<CclPreferencesManager> preferencesManagerProvider,
            Provider<EventRepository> eventRepositoryProvider,
            Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
            Provider<ReservationRepository> reservationRepositoryProvider,
            Provider<FavoriteWorkManager> favoriteWorkManagerProvider,
            Provider<ProductFeatureManager> productFeatureManagerProvider,
            Provider<UserInteractionManager> interactionManagerProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        EventDomainModule_ProvideEventPagerInteractor$cclevent_releaseFactory eventDomainModule_ProvideEventPagerInteractor$cclevent_releaseFactory = new EventDomainModule_ProvideEventPagerInteractor$cclevent_releaseFactory(module, helperProvider, preferencesManagerProvider, eventRepositoryProvider, voyageLocationRepositoryProvider, reservationRepositoryProvider, favoriteWorkManagerProvider, productFeatureManagerProvider, interactionManagerProvider);
        $jacocoInit[2] = true;
        return eventDomainModule_ProvideEventPagerInteractor$cclevent_releaseFactory;
    }

    /**
     * Passes the eight dependencies positionally to the module. Swapping two of the same type
     * would compile without error, so the order matters. A null result from the module throws.
     */
    public static EventPagerInteractor provideEventPagerInteractor$cclevent_release(
            EventDomainModule instance, EventPagerInteractorImplHelper helper,
            CclPreferencesManager preferencesManager, EventRepository eventRepository,
            VoyageLocationRepository voyageLocationRepository,
            ReservationRepository reservationRepository,
            FavoriteWorkManager favoriteWorkManager,
            ProductFeatureManager productFeatureManager,
            UserInteractionManager userInteractionManager) {
        boolean[] $jacocoInit = $jacocoInit();
        EventPagerInteractor eventPagerInteractor = Preconditions.checkNotNullFromProvides(instance.provideEventPagerInteractor$cclevent_release(helper, preferencesManager, eventRepository, voyageLocationRepository, reservationRepository, favoriteWorkManager, productFeatureManager, userInteractionManager));
        $jacocoInit[3] = true;
        return eventPagerInteractor;
    }

    /**
     * The probe array is fetched once with 5 slots and stored. Later calls reuse it.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(5232311303505571662L, "com/belmenia/cclevent/di/module/EventDomainModule_ProvideEventPagerInteractor$cclevent_releaseFactory", 5);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
