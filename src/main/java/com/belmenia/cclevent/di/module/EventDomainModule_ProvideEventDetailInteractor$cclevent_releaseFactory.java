package com.belmenia.cclevent.di.module;

import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository;
import com.belmenia.cclcore.workmanager.favorite.FavoriteWorkManager;
import com.belmenia.cclevent.domain.EventDetailDataMapper;
import com.belmenia.cclevent.domain.interactor.EventDetailInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Factory for EventDetailInteractor. It takes the data mapper as a provided dependency, so the
 * mapper's own factory runs first whenever this get() resolves it.
 */
@DaggerGenerated
public final class EventDomainModule_ProvideEventDetailInteractor$cclevent_releaseFactory implements Factory<EventDetailInteractor> {
    private static transient boolean[] $jacocoData;

    private final EventDomainModule module;

    private final Provider<EventDetailDataMapper> helperProvider;

    private final Provider<EventRepository> eventRepositoryProvider;

    private final Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider;

    private final Provider<VoyageLocationRepository> locationRepositoryProvider;

    private final Provider<FavoriteWorkManager> favoriteWorkManagerProvider;

    /**
     * Stores providers only. No dependency is built until get(), so constructing this factory does
     * not create repositories or the work manager.
     */
    public EventDomainModule_ProvideEventDetailInteractor$cclevent_releaseFactory(
            EventDomainModule module, Provider<EventDetailDataMapper> helperProvider,
            Provider<EventRepository> eventRepositoryProvider,
            Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider,
            Provider<VoyageLocationRepository> locationRepositoryProvider,
            Provider<FavoriteWorkManager> favoriteWorkManagerProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        this.module = module;
        this.helperProvider = helperProvider;
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.eventFavoriteRepositoryProvider = eventFavoriteRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.favoriteWorkManagerProvider = favoriteWorkManagerProvider;
        $jacocoInit[0] = true;
    }

    /**
     * Each call resolves all five providers and asks the module for an interactor. Whether
     * repeated calls share instances depends on how those providers are scoped.
     */
    @Override
    public EventDetailInteractor get() {
        boolean[] $jacocoInit = $jacocoInit();
        EventDetailInteractor eventDetailInteractor = provideEventDetailInteractor$cclevent_release(module, helperProvider.get(), eventRepositoryProvider.get(), eventFavoriteRepositoryProvider.get(), locationRepositoryProvider.get(), favoriteWorkManagerProvider.get());
        $jacocoInit[1] = true;
        return eventDetailInteractor;
    }

    public static EventDomainModule_ProvideEventDetailInteractor$cclevent_releaseFactory create(
            EventDomainModule module, Provider<EventDetailDataMapper> helperProvider,
            Provider<EventRepository> eventRepositoryProvider,
            Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider,
            Provider<VoyageLocationRepository> locationRepositoryProvider,
            Provider<FavoriteWorkManager> favoriteWorkManagerProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        EventDomainModule_ProvideEventDetailInteractor$cclevent_releaseFactory eventDomainModule_ProvideEventDetailInteractor$cclevent_releaseFactory = new EventDomainModule_ProvideEventDetailInteractor$cclevent_releaseFactory(module, helperProvider, eventRepositoryProvider, eventFavoriteRepositoryProvider, locationRepositoryProvider, favoriteWorkManagerProvider);
        $jacocoInit[2] = true;
        return eventDomainModule_ProvideEventDetailInteractor$cclevent_releaseFactory;
    }

    /**
     * The argument order is positional. Mapper, event repository, favorite repository, location
     * repository and work manager must line up with the module method. A null return throws.
     */
    public static EventDetailInteractor provideEventDetailInteractor$cclevent_release(
            EventDomainModule instance, EventDetailDataMapper helper,
            EventRepository eventRepository,
            EventFavoriteRepository eventFavoriteRepository,
            VoyageLocationRepository locationRepository,
            FavoriteWorkManager favoriteWorkManager) {
        boolean[] $jacocoInit = $jacocoInit();
        EventDetailInteractor eventDetailInteractor = Preconditions.checkNotNullFromProvides(instance.provideEventDetailInteractor$cclevent_release(helper, eventRepository, eventFavoriteRepository, locationRepository, favoriteWorkManager));
        $jacocoInit[3] = true;
        return eventDetailInteractor;
    }

    /**
     * Lazily creates the 5-slot probe array and caches it in the static field.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-429257190437997256L, "com/belmenia/cclevent/di/module/EventDomainModule_ProvideEventDetailInteractor$cclevent_releaseFactory", 5);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
