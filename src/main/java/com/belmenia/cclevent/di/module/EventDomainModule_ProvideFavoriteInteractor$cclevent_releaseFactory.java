package com.belmenia.cclevent.di.module;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository;
import com.belmenia.cclevent.domain.FavoriteInteractorImplHelper;
import com.belmenia.cclevent.domain.interactor.FavoriteInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Binds FavoriteInteractor through EventDomainModule. It needs a FavoriteInteractorImplHelper plus
 * the preferences manager and the event, voyage location and favorite repositories.
 */
@DaggerGenerated
public final class EventDomainModule_ProvideFavoriteInteractor$cclevent_releaseFactory implements Factory<FavoriteInteractor> {
  private static transient boolean[] $jacocoData;

  private final EventDomainModule module;

  private final Provider<FavoriteInteractorImplHelper> helperProvider;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<VoyageLocationRepository> voyageLocationRepositoryProvider;

  private final Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider;

  public EventDomainModule_ProvideFavoriteInteractor$cclevent_releaseFactory(
      EventDomainModule module, Provider<FavoriteInteractorImplHelper> helperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    this.module = module;
    this.helperProvider = helperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.voyageLocationRepositoryProvider = voyageLocationRepositoryProvider;
    this.eventFavoriteRepositoryProvider = eventFavoriteRepositoryProvider;
    $jacocoInit[0] = true;
  }

  @Override
  public FavoriteInteractor get() {
    boolean[] $jacocoInit = $jacocoInit();
    // The helper is taken from helperProvider on every call. The interactor therefore gets
    // whatever instance that provider yields, which may be shared or new depending on its scope.
    FavoriteInteractor returnValue = provideFavoriteInteractor$cclevent_release(module, helperProvider.get(), preferencesManagerProvider.get(), eventRepositoryProvider.get(), voyageLocationRepositoryProvider.get(), eventFavoriteRepositoryProvider.get());
    $jacocoInit[1] = true;
    return returnValue;
  }

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * the repositories or the helper.
   */
  public static EventDomainModule_ProvideFavoriteInteractor$cclevent_releaseFactory create(
      EventDomainModule module, Provider<FavoriteInteractorImplHelper> helperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    EventDomainModule_ProvideFavoriteInteractor$cclevent_releaseFactory returnValue = new EventDomainModule_ProvideFavoriteInteractor$cclevent_releaseFactory(module, helperProvider, preferencesManagerProvider, eventRepositoryProvider, voyageLocationRepositoryProvider, eventFavoriteRepositoryProvider);
    $jacocoInit[2] = true;
    return returnValue;
  }

  /**
   * Static entry taking already-resolved dependencies. Keep its parameter list in the same order
   * as the module method, because arguments of distinct repository types are passed by position.
   */
  public static FavoriteInteractor provideFavoriteInteractor$cclevent_release(
      EventDomainModule instance, FavoriteInteractorImplHelper helper,
      CclPreferencesManager preferencesManager, EventRepository eventRepository,
      VoyageLocationRepository voyageLocationRepository,
      EventFavoriteRepository eventFavoriteRepository) {
    boolean[] $jacocoInit = $jacocoInit();
    // Throws if the module's provider method returns null. Callers of get() can rely on a non-null
    // FavoriteInteractor.
    FavoriteInteractor returnValue = Preconditions.checkNotNullFromProvides(instance.provideFavoriteInteractor$cclevent_release(helper, preferencesManager, eventRepository, voyageLocationRepository, eventFavoriteRepository));
    $jacocoInit[3] = true;
    return returnValue;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = EventDomainModule_ProvideFavoriteInteractor$cclevent_releaseFactory.$jacocoData;
    if ($jacocoData == null) {
      // Lazily creates the shared coverage probe array of size 5. Probe indexes 0 to 3 mark the
      // constructor, get(), create() and the provide method.
      $jacocoData = EventDomainModule_ProvideFavoriteInteractor$cclevent_releaseFactory.$jacocoData = Offline.getProbes(-1458402557265046971L, "com/belmenia/cclevent/di/module/EventDomainModule_ProvideFavoriteInteractor$cclevent_releaseFactory", 5);
    }
    return $jacocoData;
  }
}
