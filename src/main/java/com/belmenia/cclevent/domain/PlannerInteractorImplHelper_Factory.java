package com.belmenia.cclevent.domain;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.shiptime.ShipTimeManager;
import com.belmenia.cclcore.util.ShipTimeUtil;
import com.belmenia.cclevent.domain.manager.ProductFeatureManager;
import com.belmenia.cclevent.domain.mapper.PlannerDataMapper;
import com.belmenia.cclevent.util.ProductFeatureUtil;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Dagger factory for PlannerInteractorImplHelper. It keeps one Provider per constructor argument,
 * in the same order as the helper's constructor.
 */
@DaggerGenerated
public final class PlannerInteractorImplHelper_Factory implements Factory<PlannerInteractorImplHelper> {
  /**
   * Coverage probe array, filled the first time $jacocoInit runs. Its indexes 0 to 3 each mark
   * that one method body ran.
   */
  private static transient /* synthetic */ boolean[] $jacocoData;

  private final Provider<PlannerDataMapper> mapperProvider;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<ShipTimeUtil> shipTimeUtilProvider;

  private final Provider<ProductFeatureManager> productFeatureManagerProvider;

  private final Provider<ProductFeatureUtil> productFeatureUtilProvider;

  /**
   * Only stores the providers and resolves none of them, so building the graph never creates any
   * dependency early.
   */
  public PlannerInteractorImplHelper_Factory(Provider<PlannerDataMapper> mapperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<ShipTimeUtil> shipTimeUtilProvider,
      Provider<ProductFeatureManager> productFeatureManagerProvider,
      Provider<ProductFeatureUtil> productFeatureUtilProvider) {
    boolean[] probes = $jacocoInit();
    this.mapperProvider = mapperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.shipTimeUtilProvider = shipTimeUtilProvider;
    this.productFeatureManagerProvider = productFeatureManagerProvider;
    this.productFeatureUtilProvider = productFeatureUtilProvider;
    probes[0] = true;
  }

  @Override
  public PlannerInteractorImplHelper get() {
    boolean[] probes = $jacocoInit();
    // Calls every provider again on each get(), so scoping is decided by the providers and not by
    // this factory. The arguments must keep the constructor's order because several of them could
    // be swapped by mistake if they shared a type.
    PlannerInteractorImplHelper plannerInteractorImplHelper = newInstance(mapperProvider.get(), preferencesManagerProvider.get(), shipTimeManagerProvider.get(), timeUtilProvider.get(), shipTimeUtilProvider.get(), productFeatureManagerProvider.get(), productFeatureUtilProvider.get());
    probes[1] = true;
    return plannerInteractorImplHelper;
  }

  /**
   * Static entry point for generated components. It is equivalent to the public constructor.
   */
  public static PlannerInteractorImplHelper_Factory create(Provider<PlannerDataMapper> mapperProvider, Provider<CclPreferencesManager> preferencesManagerProvider, Provider<ShipTimeManager> shipTimeManagerProvider, Provider<TimeUtil> timeUtilProvider, Provider<ShipTimeUtil> shipTimeUtilProvider, Provider<ProductFeatureManager> productFeatureManagerProvider, Provider<ProductFeatureUtil> productFeatureUtilProvider) {
    boolean[] probes = $jacocoInit();
    PlannerInteractorImplHelper_Factory instance = new PlannerInteractorImplHelper_Factory(mapperProvider, preferencesManagerProvider, shipTimeManagerProvider, timeUtilProvider, shipTimeUtilProvider, productFeatureManagerProvider, productFeatureUtilProvider);
    probes[2] = true;
    return instance;
  }

  /**
   * Builds the helper directly from values that are already resolved, so callers can skip the
   * providers.
   */
  public static PlannerInteractorImplHelper newInstance(PlannerDataMapper mapper,
      CclPreferencesManager preferencesManager, ShipTimeManager shipTimeManager, TimeUtil timeUtil,
      ShipTimeUtil shipTimeUtil, ProductFeatureManager productFeatureManager,
      ProductFeatureUtil productFeatureUtil) {
    boolean[] probes = $jacocoInit();
    PlannerInteractorImplHelper plannerInteractorImplHelper = new PlannerInteractorImplHelper(mapper, preferencesManager, shipTimeManager, timeUtil, shipTimeUtil, productFeatureManager, productFeatureUtil);
    probes[3] = true;
    return plannerInteractorImplHelper;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // Five probes are requested, but only indexes 0 to 3 are set here. The id and class name
      // identify this class's coverage data and must stay paired with it.
      probes = Offline.getProbes(1985994845429411602L,
          "com/belmenia/cclevent/domain/PlannerInteractorImplHelper_Factory", 5);
      $jacocoData = probes;
    }
    return probes;
  }
}
