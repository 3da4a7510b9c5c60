package com.belmenia.cclevent.di.module;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository;
import com.belmenia.cclevent.domain.EventPagerInteractorImplHelper;
import com.belmenia.cclevent.domain.mapper.EventPagerDataMapper;
import com.belmenia.cclevent.util.ProductFeatureUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Binds EventPagerInteractorImplHelper by delegating to EventDomainModule. Its four inputs are the
 * preferences manager, voyage information repository, pager data mapper and product feature util.
 */
@DaggerGenerated
public final class EventDomainModule_ProvideEventPagerInteractorImplHelper$cclevent_releaseFactory implements Factory<EventPagerInteractorImplHelper> {
  private static transient boolean[] $jacocoData;

  private final EventDomainModule module;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<VoyageInformationRepository> voyageInformationRepositoryProvider;

  private final Provider<EventPagerDataMapper> mapperProvider;

  private final Provider<ProductFeatureUtil> productFeatureUtilProvider;

  public EventDomainModule_ProvideEventPagerInteractorImplHelper$cclevent_releaseFactory(
      EventDomainModule module, Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<EventPagerDataMapper> mapperProvider,
      Provider<ProductFeatureUtil> productFeatureUtilProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.voyageInformationRepositoryProvider = voyageInformationRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.productFeatureUtilProvider = productFeatureUtilProvider;
    $jacocoInit[0] = true;
  }

  @Override
  public EventPagerInteractorImplHelper get() {
    boolean[] $jacocoInit = $jacocoInit();
    // Each call to get() pulls a fresh value from every provider and calls the module again, so
    // this factory does no caching of its own. Any scoping or reuse has to come from the component
    // that wraps it.
    EventPagerInteractorImplHelper returnValue = provideEventPagerInteractorImplHelper$cclevent_release(module, preferencesManagerProvider.get(), voyageInformationRepositoryProvider.get(), mapperProvider.get(), productFeatureUtilProvider.get());
    $jacocoInit[1] = true;
    return returnValue;
  }

  /**
   * Only stores the providers and does not resolve them, so construction stays cheap and any
   * cycles are resolved lazily at get().
   */
  public static EventDomainModule_ProvideEventPagerInteractorImplHelper$cclevent_releaseFactory create(
      EventDomainModule module, Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<EventPagerDataMapper> mapperProvider,
      Provider<ProductFeatureUtil> productFeatureUtilProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    EventDomainModule_ProvideEventPagerInteractorImplHelper$cclevent_releaseFactory returnValue = new EventDomainModule_ProvideEventPagerInteractorImplHelper$cclevent_releaseFactory(module, preferencesManagerProvider, voyageInformationRepositoryProvider, mapperProvider, productFeatureUtilProvider);
    $jacocoInit[2] = true;
    return returnValue;
  }

  /**
   * Static form of the binding, so callers that already hold the dependencies can build the helper
   * without provider objects. The argument order must match the module method's parameters.
   */
  public static EventPagerInteractorImplHelper provideEventPagerInteractorImplHelper$cclevent_release(
      EventDomainModule instance, CclPreferencesManager preferencesManager,
      VoyageInformationRepository voyageInformationRepository, EventPagerDataMapper mapper,
      ProductFeatureUtil productFeatureUtil) {
    boolean[] $jacocoInit = $jacocoInit();
    // checkNotNullFromProvides throws if the module method returns null, so a null helper fails
    // here at the binding rather than later at the point of use.
    EventPagerInteractorImplHelper returnValue = Preconditions.checkNotNullFromProvides(instance.provideEventPagerInteractorImplHelper$cclevent_release(preferencesManager, voyageInformationRepository, mapper, productFeatureUtil));
    $jacocoInit[3] = true;
    return returnValue;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = EventDomainModule_ProvideEventPagerInteractorImplHelper$cclevent_releaseFactory.$jacocoData;
    if ($jacocoData == null) {
      // Probe array for coverage, created lazily on first use and shared by every instance.
      // Indexes 0 to 3 are set by the constructor, get(), create() and the static provide method,
      // so a probe count of 5 leaves room for all of them.
      $jacocoData = EventDomainModule_ProvideEventPagerInteractorImplHelper$cclevent_releaseFactory.$jacocoData = Offline.getProbes(3013725909807725456L, "com/belmenia/cclevent/di/module/EventDomainModule_ProvideEventPagerInteractorImplHelper$cclevent_releaseFactory", 5);
    }
    return $jacocoData;
  }
}
