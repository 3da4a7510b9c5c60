package com.belmenia.cclevent.domain;

import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository;
import com.belmenia.cclcore.workmanager.favorite.FavoriteWorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Factory for EventDetailInteractorImpl. Each get() builds a new interactor, pulling a fresh value
 * from all five providers.
 */
@DaggerGenerated
public final class EventDetailInteractorImpl_Factory implements Factory<EventDetailInteractorImpl> {
  private static transient
   boolean[] $jacocoData;

  /**
   * The field is named helperProvider but supplies the EventDetailDataMapper, which is passed as
   * the first constructor argument.
   */
  private final Provider<EventDetailDataMapper> helperProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider;

  private final Provider<VoyageLocationRepository> locationRepositoryProvider;

  private final Provider<FavoriteWorkManager> favoriteWorkManagerProvider;

  public EventDetailInteractorImpl_Factory(Provider<EventDetailDataMapper> helperProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider,
      Provider<VoyageLocationRepository> locationRepositoryProvider,
      Provider<FavoriteWorkManager> favoriteWorkManagerProvider) {
    $jacocoInit();
    this.helperProvider = helperProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.eventFavoriteRepositoryProvider = eventFavoriteRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.favoriteWorkManagerProvider = favoriteWorkManagerProvider;
    $jacocoInit()[0]=true;
  }

  @Override
  public EventDetailInteractorImpl get() {
    EventDetailInteractorImpl eventDetailInteractorImpl = this.createInstance();
    $jacocoInit()[4]=true;
    return eventDetailInteractorImpl;
  }

  public EventDetailInteractorImpl createInstance() {
    // Provider values are taken in the order helper, event repository, favorite repository,
    // location repository, favorite work manager; this order must match the interactor constructor
    // exactly, since two repository types could be swapped only if their types were equal.
    EventDetailInteractorImpl eventDetailInteractorImpl = newInstance(helperProvider.get(), eventRepositoryProvider.get(), eventFavoriteRepositoryProvider.get(), locationRepositoryProvider.get(), favoriteWorkManagerProvider.get());
    $jacocoInit()[1]=true;
    return eventDetailInteractorImpl;
  }

  /**
   * Static creation hook used by generated component code; it only stores the providers and builds
   * nothing until get() is called.
   */
  public static EventDetailInteractorImpl_Factory create(
      Provider<EventDetailDataMapper> helperProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider,
      Provider<VoyageLocationRepository> locationRepositoryProvider,
      Provider<FavoriteWorkManager> favoriteWorkManagerProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    EventDetailInteractorImpl_Factory instance = new EventDetailInteractorImpl_Factory(helperProvider, eventRepositoryProvider, eventFavoriteRepositoryProvider, locationRepositoryProvider, favoriteWorkManagerProvider);
    $jacocoInit[2]=true;
    return instance;
  }

  /**
   * Direct construction without providers, for callers that already hold the five dependencies.
   */
  public static EventDetailInteractorImpl newInstance(EventDetailDataMapper helper,
      EventRepository repository, EventFavoriteRepository eventFavoriteRepository,
      VoyageLocationRepository locationRepository, FavoriteWorkManager favoriteWorkManager) {
    boolean[] $jacocoInit = $jacocoInit();
    EventDetailInteractorImpl eventDetailInteractorImpl = new EventDetailInteractorImpl(helper, repository, eventFavoriteRepository, locationRepository, favoriteWorkManager);
    $jacocoInit[3]=true;
    return eventDetailInteractorImpl;
  }

  /**
   * Probe array with five slots, matching indices 0 to 4 marked in this class. The long id and
   * class path identify this class to the coverage agent and must stay paired.
   */
  private static
   boolean[] $jacocoInit() {
    boolean[] $jacocoData = EventDetailInteractorImpl_Factory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-5478065600817942910L, "com/belmenia/cclevent/domain/EventDetailInteractorImpl_Factory", 5);
      EventDetailInteractorImpl_Factory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
