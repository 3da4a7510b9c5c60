package com.belmenia.cclevent.di.module;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.shiptime.ShipTimeManager;
import com.belmenia.cclcore.util.ShipTimeUtil;
import com.belmenia.cclevent.domain.PlannerInteractorImplHelper;
import com.belmenia.cclevent.domain.manager.ProductFeatureManager;
import com.belmenia.cclevent.domain.mapper.PlannerDataMapper;
import com.belmenia.cclevent.util.ProductFeatureUtil;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Binds PlannerInteractorImplHelper through EventDomainModule. It has the widest set of inputs in
 * this module group: mapper, ship time manager, time util, preferences, ship time util, product
 * feature manager and product feature util.
 */
@DaggerGenerated
public final class EventDomainModule_ProvidePlannerImplHelper$cclevent_releaseFactory implements Factory<PlannerInteractorImplHelper> {
  private static transient boolean[] $jacocoData;

  private final EventDomainModule module;

  private final Provider<PlannerDataMapper> mapperProvider;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<ShipTimeUtil> shipTimeUtilProvider;

  private final Provider<ProductFeatureManager> productFeatureManagerProvider;

  private final Provider<ProductFeatureUtil> productFeatureUtilProvider;

  public EventDomainModule_ProvidePlannerImplHelper$cclevent_releaseFactory(
      EventDomainModule module, Provider<PlannerDataMapper> mapperProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<ShipTimeUtil> shipTimeUtilProvider,
      Provider<ProductFeatureManager> productFeatureManagerProvider,
      Provider<ProductFeatureUtil> productFeatureUtilProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.shipTimeUtilProvider = shipTimeUtilProvider;
    this.productFeatureManagerProvider = productFeatureManagerProvider;
    this.productFeatureUtilProvider = productFeatureUtilProvider;
    $jacocoInit[0] = true;
  }

  @Override
  public PlannerInteractorImplHelper get() {
    boolean[] $jacocoInit = $jacocoInit();
    // Resolves all seven providers in declaration order on every call. The mapper provider is
    // resolved first, which may in turn construct a PlannerDataMapper via its own factory.
    PlannerInteractorImplHelper returnValue = providePlannerImplHelper$cclevent_release(module, mapperProvider.get(), shipTimeManagerProvider.get(), timeUtilProvider.get(), preferencesManagerProvider.get(), shipTimeUtilProvider.get(), productFeatureManagerProvider.get(), productFeatureUtilProvider.get());
    $jacocoInit[1] = true;
    return returnValue;
  }

  /**
   * Holds the providers only. No dependency is created until get() is called.
   */
  public static EventDomainModule_ProvidePlannerImplHelper$cclevent_releaseFactory create(
      EventDomainModule module, Provider<PlannerDataMapper> mapperProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<ShipTimeUtil> shipTimeUtilProvider,
      Provider<ProductFeatureManager> productFeatureManagerProvider,
      Provider<ProductFeatureUtil> productFeatureUtilProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    EventDomainModule_ProvidePlannerImplHelper$cclevent_releaseFactory returnValue = new EventDomainModule_ProvidePlannerImplHelper$cclevent_releaseFactory(module, mapperProvider, shipTimeManagerProvider, timeUtilProvider, preferencesManagerProvider, shipTimeUtilProvider, productFeatureManagerProvider, productFeatureUtilProvider);
    $jacocoInit[2] = true;
    return returnValue;
  }

  /**
   * Static entry taking seven resolved dependencies. ProductFeatureManager and ProductFeatureUtil
   * are separate bindings, and both are passed in the order the module method declares.
   */
  public static PlannerInteractorImplHelper providePlannerImplHelper$cclevent_release(
      EventDomainModule instance, PlannerDataMapper mapper, ShipTimeManager shipTimeManager,
      TimeUtil timeUtil, CclPreferencesManager preferencesManager, ShipTimeUtil shipTimeUtil,
      ProductFeatureManager productFeatureManager, ProductFeatureUtil productFeatureUtil) {
    boolean[] $jacocoInit = $jacocoInit();
    // Throws if the module method returns null, so injection fails here instead of handing out a
    // null helper.
    PlannerInteractorImplHelper returnValue = Preconditions.checkNotNullFromProvides(instance.providePlannerImplHelper$cclevent_release(mapper, shipTimeManager, timeUtil, preferencesManager, shipTimeUtil, productFeatureManager, productFeatureUtil));
    $jacocoInit[3] = true;
    return returnValue;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = EventDomainModule_ProvidePlannerImplHelper$cclevent_releaseFactory.$jacocoData;
    if ($jacocoData == null) {
      // Lazily initialised coverage probe array of size 5, shared across instances. Indexes 0 to 3
      // are set by the four instrumented members.
      $jacocoData = EventDomainModule_ProvidePlannerImplHelper$cclevent_releaseFactory.$jacocoData = Offline.getProbes(783409644223190973L, "com/belmenia/cclevent/di/module/EventDomainModule_ProvidePlannerImplHelper$cclevent_releaseFactory", 5);
    }
    return $jacocoData;
  }
}
