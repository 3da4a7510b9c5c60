package com.belmenia.cclevent.domain;

import com.belmenia.cclcommonfeature.business.manager.userinteraction.UserInteractionManager;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclcore.manager.repository.callback.ReservationRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository;
import com.belmenia.cclcore.workmanager.favorite.FavoriteWorkManager;
import com.belmenia.cclevent.domain.manager.ProductFeatureManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Factory for EventPagerInteractorImpl, the widest of these with eight providers. Each get()
 * yields a new interactor; any sharing comes from the providers.
 */
@DaggerGenerated
public final class EventPagerInteractorImpl_Factory implements Factory<EventPagerInteractorImpl> {
  private static transient
   boolean[] $jacocoData;

  /**
   * This provider yields EventPagerInteractorImplHelper, itself built by its own factory, so each
   * pager interactor may get a fresh helper unless that provider is scoped.
   */
  private final Provider<EventPagerInteractorImplHelper> helperProvider;

  /**
   * Preferences are injected both here and inside the helper; whether both refer to one object
   * depends on how the preferences provider is scoped.
   */
  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<VoyageLocationRepository> voyageLocationRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<FavoriteWorkManager> favoriteWorkManagerProvider;

  private final Provider<ProductFeatureManager> productFeatureManagerProvider;

  /**
   * Field is interactionManagerProvider while the newInstance parameter is userInteractionManager;
   * both refer to the same UserInteractionManager slot, last in order.
   */
  private final Provider<UserInteractionManager> interactionManagerProvider;

  public EventPagerInteractorImpl_Factory(Provider<EventPagerInteractorImplHelper> helperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<FavoriteWorkManager> favoriteWorkManagerProvider,
      Provider<ProductFeatureManager> productFeatureManagerProvider,
      Provider<UserInteractionManager> interactionManagerProvider) {
    // Probe fetch runs before field assignment so the array exists before any slot is marked.
    $jacocoInit();
    this.helperProvider = helperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.voyageLocationRepositoryProvider = voyageLocationRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.favoriteWorkManagerProvider = favoriteWorkManagerProvider;
    this.productFeatureManagerProvider = productFeatureManagerProvider;
    this.interactionManagerProvider = interactionManagerProvider;
    $jacocoInit()[0]=true;
  }

  @Override
  public EventPagerInteractorImpl get() {
    EventPagerInteractorImpl eventPagerInteractorImpl = this.createInstance();
    $jacocoInit()[4]=true;
    return eventPagerInteractorImpl;
  }

  public EventPagerInteractorImpl createInstance() {
    // Eight reads in constructor order: helper, preferences, event repository, location
    // repository, reservation repository, favorite work manager, product feature manager,
    // interaction manager. Reordering any two of them changes which dependency lands where.
    EventPagerInteractorImpl eventPagerInteractorImpl = newInstance(helperProvider.get(), preferencesManagerProvider.get(), eventRepositoryProvider.get(), voyageLocationRepositoryProvider.get(), reservationRepositoryProvider.get(), favoriteWorkManagerProvider.get(), productFeatureManagerProvider.get(), interactionManagerProvider.get());
    $jacocoInit()[1]=true;
    return eventPagerInteractorImpl;
  }

  /**
   * Static creation hook; stores all eight providers and calls none of them.
   */
  public static EventPagerInteractorImpl_Factory create(
      Provider<EventPagerInteractorImplHelper> helperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<FavoriteWorkManager> favoriteWorkManagerProvider,
      Provider<ProductFeatureManager> productFeatureManagerProvider,
      Provider<UserInteractionManager> interactionManagerProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    EventPagerInteractorImpl_Factory instance = new EventPagerInteractorImpl_Factory(helperProvider, preferencesManagerProvider, eventRepositoryProvider, voyageLocationRepositoryProvider, reservationRepositoryProvider, favoriteWorkManagerProvider, productFeatureManagerProvider, interactionManagerProvider);
    $jacocoInit[2]=true;
    return instance;
  }

  /**
   * Direct constructor route for callers holding all eight dependencies, with no provider lookups.
   */
  public static EventPagerInteractorImpl newInstance(EventPagerInteractorImplHelper helper,
      CclPreferencesManager preferencesManager, EventRepository eventRepository,
      VoyageLocationRepository voyageLocationRepository, ReservationRepository reservationRepository,
      FavoriteWorkManager favoriteWorkManager, ProductFeatureManager productFeatureManager,
      UserInteractionManager userInteractionManager) {
    boolean[] $jacocoInit = $jacocoInit();
    EventPagerInteractorImpl eventPagerInteractorImpl = new EventPagerInteractorImpl(helper, preferencesManager, eventRepository, voyageLocationRepository, reservationRepository, favoriteWorkManager, productFeatureManager, userInteractionManager);
    $jacocoInit[3]=true;
    return eventPagerInteractorImpl;
  }

  /**
   * Caches the probe array for this class; five slots cover indices 0 to 4 marked in the
   * constructor, get, createInstance, create and newInstance.
   */
  private static
   boolean[] $jacocoInit() {
    boolean[] $jacocoData = EventPagerInteractorImpl_Factory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(7580796295577821363L, "com/belmenia/cclevent/domain/EventPagerInteractorImpl_Factory", 5);
      EventPagerInteractorImpl_Factory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
