package com.belmenia.cclevent.domain;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository;
import com.belmenia.cclevent.domain.mapper.EventPagerDataMapper;
import com.belmenia.cclevent.util.ProductFeatureUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Factory for EventPagerInteractorImplHelper. Nothing is cached: every get() creates a new helper
 * from the four providers.
 */
@DaggerGenerated
public final class EventPagerInteractorImplHelper_Factory implements Factory<EventPagerInteractorImplHelper> {
  private static transient
   boolean[] $jacocoData;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<VoyageInformationRepository> voyageInformationRepositoryProvider;

  private final Provider<EventPagerDataMapper> mapperProvider;

  /**
   * Named productFeaturesUtilProvider, plural, but supplies a single ProductFeatureUtil to the
   * last constructor slot.
   */
  private final Provider<ProductFeatureUtil> productFeaturesUtilProvider;

  public EventPagerInteractorImplHelper_Factory(
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<EventPagerDataMapper> mapperProvider,
      Provider<ProductFeatureUtil> productFeaturesUtilProvider) {
    $jacocoInit();
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.voyageInformationRepositoryProvider = voyageInformationRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.productFeaturesUtilProvider = productFeaturesUtilProvider;
    $jacocoInit()[0]=true;
  }

  @Override
  public EventPagerInteractorImplHelper get() {
    EventPagerInteractorImplHelper eventPagerInteractorImplHelper = this.createInstance();
    $jacocoInit()[4]=true;
    return eventPagerInteractorImplHelper;
  }

  public EventPagerInteractorImplHelper createInstance() {
    // Order of provider reads follows the helper's constructor: preferences, voyage information
    // repository, pager mapper, product feature util.
    EventPagerInteractorImplHelper eventPagerInteractorImplHelper = newInstance(preferencesManagerProvider.get(), voyageInformationRepositoryProvider.get(), mapperProvider.get(), productFeaturesUtilProvider.get());
    $jacocoInit()[1]=true;
    return eventPagerInteractorImplHelper;
  }

  /**
   * Only wraps the providers; construction is deferred to get() or createInstance().
   */
  public static EventPagerInteractorImplHelper_Factory create(
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<EventPagerDataMapper> mapperProvider,
      Provider<ProductFeatureUtil> productFeaturesUtilProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    EventPagerInteractorImplHelper_Factory instance = new EventPagerInteractorImplHelper_Factory(preferencesManagerProvider, voyageInformationRepositoryProvider, mapperProvider, productFeaturesUtilProvider);
    $jacocoInit[2]=true;
    return instance;
  }

  /**
   * Static path that needs no providers, letting callers build the helper from plain instances.
   */
  public static EventPagerInteractorImplHelper newInstance(
      CclPreferencesManager preferencesManager, VoyageInformationRepository voyageRepository,
      EventPagerDataMapper mapper, ProductFeatureUtil productFeatureUtil) {
    boolean[] $jacocoInit = $jacocoInit();
    EventPagerInteractorImplHelper eventPagerInteractorImplHelper = new EventPagerInteractorImplHelper(preferencesManager, voyageRepository, mapper, productFeatureUtil);
    $jacocoInit[3]=true;
    return eventPagerInteractorImplHelper;
  }

  /**
   * Lazily obtains and caches the five-slot probe array; the slot count must cover every index
   * used, here 0 to 4.
   */
  private static
   boolean[] $jacocoInit() {
    boolean[] $jacocoData = EventPagerInteractorImplHelper_Factory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-1537335394891881735L, "com/belmenia/cclevent/domain/EventPagerInteractorImplHelper_Factory", 5);
      EventPagerInteractorImplHelper_Factory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
