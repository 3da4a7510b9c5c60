package com.belmenia.cclevent.domain;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Factory for FavoriteInteractorImpl. Each get() constructs a new interactor from five providers,
 * including a helper that its own factory builds.
 */
@DaggerGenerated
public final class FavoriteInteractorImpl_Factory implements Factory<FavoriteInteractorImpl> {
  private static transient
   boolean[] $jacocoData;

  /**
   * Supplies FavoriteInteractorImplHelper, passed first; a new helper is drawn per interactor
   * unless that provider is scoped.
   */
  private final Provider<FavoriteInteractorImplHelper> helperProvider;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider;

  private final Provider<VoyageLocationRepository> voyageLocationRepositoryProvider;

  public FavoriteInteractorImpl_Factory(Provider<FavoriteInteractorImplHelper> helperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider) {
    $jacocoInit();
    this.helperProvider = helperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.eventFavoriteRepositoryProvider = eventFavoriteRepositoryProvider;
    this.voyageLocationRepositoryProvider = voyageLocationRepositoryProvider;
    $jacocoInit()[0]=true;
  }

  @Override
  public FavoriteInteractorImpl get() {
    FavoriteInteractorImpl favoriteInteractorImpl = this.createInstance();
    $jacocoInit()[4]=true;
    return favoriteInteractorImpl;
  }

  public FavoriteInteractorImpl createInstance() {
    // Reads happen in constructor order: helper, preferences, event repository, favorite
    // repository, location repository. EventRepository and EventFavoriteRepository are separate
    // types, so the third and fourth arguments cannot be swapped.
    FavoriteInteractorImpl favoriteInteractorImpl = newInstance(helperProvider.get(), preferencesManagerProvider.get(), eventRepositoryProvider.get(), eventFavoriteRepositoryProvider.get(), voyageLocationRepositoryProvider.get());
    $jacocoInit()[1]=true;
    return favoriteInteractorImpl;
  }

  /**
   * Static creation hook storing the five providers without calling them.
   */
  public static FavoriteInteractorImpl_Factory create(
      Provider<FavoriteInteractorImplHelper> helperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    FavoriteInteractorImpl_Factory instance = new FavoriteInteractorImpl_Factory(helperProvider, preferencesManagerProvider, eventRepositoryProvider, eventFavoriteRepositoryProvider, voyageLocationRepositoryProvider);
    $jacocoInit[2]=true;
    return instance;
  }

  /**
   * Direct construction path for callers that already hold all five dependencies.
   */
  public static FavoriteInteractorImpl newInstance(FavoriteInteractorImplHelper helper,
      CclPreferencesManager preferencesManager, EventRepository eventRepository,
      EventFavoriteRepository eventFavoriteRepository,
      VoyageLocationRepository voyageLocationRepository) {
    boolean[] $jacocoInit = $jacocoInit();
    FavoriteInteractorImpl favoriteInteractorImpl = new FavoriteInteractorImpl(helper, preferencesManager, eventRepository, eventFavoriteRepository, voyageLocationRepository);
    $jacocoInit[3]=true;
    return favoriteInteractorImpl;
  }

  /**
   * Caches the probe array for this class; its five slots match the indices 0 to 4 marked above.
   */
  private static
   boolean[] $jacocoInit() {
    boolean[] $jacocoData = FavoriteInteractorImpl_Factory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-2313343179503876145L, "com/belmenia/cclevent/domain/FavoriteInteractorImpl_Factory", 5);
      FavoriteInteractorImpl_Factory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
