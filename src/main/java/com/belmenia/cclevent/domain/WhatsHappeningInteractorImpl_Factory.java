package com.belmenia.cclevent.domain;

import com.belmenia.cclcommonfeature.business.carouseldots.interactor.CarouselDotsInteractor;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository;
import com.belmenia.cclevent.domain.manager.ProductFeatureManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Dagger factory for WhatsHappeningInteractorImpl. Besides the helper, the preferences manager,
 * the repositories and the feature manager, it also needs the carousel dots interactor.
 */
@DaggerGenerated
public final class WhatsHappeningInteractorImpl_Factory implements Factory<WhatsHappeningInteractorImpl> {
  private static transient /* synthetic */ boolean[] $jacocoData;

  private final Provider<WhatsHappeningInteractorImplHelper> helperProvider;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<VoyageLocationRepository> voyageLocationRepositoryProvider;

  private final Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider;

  private final Provider<ProductFeatureManager> productFeatureManagerProvider;

  /**
   * This provider comes from outside the cclevent domain and is resolved on every get(), like the
   * other six.
   */
  private final Provider<CarouselDotsInteractor> carouselDotsInteractorProvider;

  /**
   * Only assigns the fields. A null provider passed in here is not detected until get()
   * dereferences it.
   */
  public WhatsHappeningInteractorImpl_Factory(
      Provider<WhatsHappeningInteractorImplHelper> helperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider,
      Provider<ProductFeatureManager> productFeatureManagerProvider,
      Provider<CarouselDotsInteractor> carouselDotsInteractorProvider) {
    boolean[] probes = $jacocoInit();
    this.helperProvider = helperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.voyageLocationRepositoryProvider = voyageLocationRepositoryProvider;
    this.eventFavoriteRepositoryProvider = eventFavoriteRepositoryProvider;
    this.productFeatureManagerProvider = productFeatureManagerProvider;
    this.carouselDotsInteractorProvider = carouselDotsInteractorProvider;
    probes[0] = true;
  }

  @Override
  public WhatsHappeningInteractorImpl get() {
    boolean[] probes = $jacocoInit();
    // The arguments follow WhatsHappeningInteractorImpl's constructor. Here eventRepository comes
    // before voyageLocationRepository and eventFavoriteRepository, which differs from
    // PlannerInteractorImpl's order, so the two must not be copied from each other.
    WhatsHappeningInteractorImpl whatsHappeningInteractorImpl = newInstance(helperProvider.get(), preferencesManagerProvider.get(), eventRepositoryProvider.get(), voyageLocationRepositoryProvider.get(), eventFavoriteRepositoryProvider.get(), productFeatureManagerProvider.get(), carouselDotsInteractorProvider.get());
    probes[1] = true;
    return whatsHappeningInteractorImpl;
  }

  /**
   * Static creator that mirrors the constructor's parameter order.
   */
  public static WhatsHappeningInteractorImpl_Factory create(
      Provider<WhatsHappeningInteractorImplHelper> helperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider,
      Provider<ProductFeatureManager> productFeatureManagerProvider,
      Provider<CarouselDotsInteractor> carouselDotsInteractorProvider) {
    boolean[] probes = $jacocoInit();
    WhatsHappeningInteractorImpl_Factory instance = new WhatsHappeningInteractorImpl_Factory(helperProvider, preferencesManagerProvider, eventRepositoryProvider, voyageLocationRepositoryProvider, eventFavoriteRepositoryProvider, productFeatureManagerProvider, carouselDotsInteractorProvider);
    probes[2] = true;
    return instance;
  }

  /**
   * Builds the interactor straight from resolved dependencies, without any providers.
   */
  public static WhatsHappeningInteractorImpl newInstance(
      WhatsHappeningInteractorImplHelper helper, CclPreferencesManager preferencesManager,
      EventRepository eventRepository, VoyageLocationRepository voyageLocationRepository,
      EventFavoriteRepository eventFavoriteRepository,
      ProductFeatureManager productFeatureManager,
      CarouselDotsInteractor carouselDotsInteractor) {
    boolean[] probes = $jacocoInit();
    WhatsHappeningInteractorImpl whatsHappeningInteractorImpl = new WhatsHappeningInteractorImpl(helper, preferencesManager, eventRepository, voyageLocationRepository, eventFavoriteRepository, productFeatureManager, carouselDotsInteractor);
    probes[3] = true;
    return whatsHappeningInteractorImpl;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // The probe id and class name together key this class's coverage data. The array has five
      // slots, and only indexes 0 to 3 are written here.
      probes = Offline.getProbes(5510309852926138197L,
          "com/belmenia/cclevent/domain/WhatsHappeningInteractorImpl_Factory", 5);
      $jacocoData = probes;
    }
    return probes;
  }
}
