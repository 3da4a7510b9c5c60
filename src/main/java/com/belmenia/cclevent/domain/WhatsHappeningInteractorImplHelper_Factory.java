package com.belmenia.cclevent.domain;

import com.belmenia.cclcore.shiptime.ShipTimeManager;
import com.belmenia.cclevent.domain.mapper.WhatsHappeningDataMapper;
import com.belmenia.cclevent.util.ProductFeatureUtil;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Dagger factory for WhatsHappeningInteractorImplHelper, which takes four dependencies.
 */
@DaggerGenerated
public final class WhatsHappeningInteractorImplHelper_Factory implements Factory<WhatsHappeningInteractorImplHelper> {
  private static transient /* synthetic */ boolean[] $jacocoData;

  private final Provider<WhatsHappeningDataMapper> mapperProvider;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<ProductFeatureUtil> productFeatureUtilProvider;

  /**
   * Stores the providers without calling them.
   */
  public WhatsHappeningInteractorImplHelper_Factory(
      Provider<WhatsHappeningDataMapper> mapperProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<ProductFeatureUtil> productFeatureUtilProvider) {
    boolean[] probes = $jacocoInit();
    this.mapperProvider = mapperProvider;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.productFeatureUtilProvider = productFeatureUtilProvider;
    probes[0] = true;
  }

  @Override
  public WhatsHappeningInteractorImplHelper get() {
    boolean[] probes = $jacocoInit();
    // Every get() pulls a value from each of the four providers, so any sharing comes only from
    // how those providers are scoped.
    WhatsHappeningInteractorImplHelper whatsHappeningInteractorImplHelper = newInstance(mapperProvider.get(), shipTimeManagerProvider.get(), timeUtilProvider.get(), productFeatureUtilProvider.get());
    probes[1] = true;
    return whatsHappeningInteractorImplHelper;
  }

  /**
   * Static creator that generated components use.
   */
  public static WhatsHappeningInteractorImplHelper_Factory create(
      Provider<WhatsHappeningDataMapper> mapperProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<ProductFeatureUtil> productFeatureUtilProvider) {
    boolean[] probes = $jacocoInit();
    WhatsHappeningInteractorImplHelper_Factory instance = new WhatsHappeningInteractorImplHelper_Factory(mapperProvider, shipTimeManagerProvider, timeUtilProvider, productFeatureUtilProvider);
    probes[2] = true;
    return instance;
  }

  /**
   * Builds the helper from resolved values, in the constructor's parameter order.
   */
  public static WhatsHappeningInteractorImplHelper newInstance(WhatsHappeningDataMapper mapper,
      ShipTimeManager shipTimeManager, TimeUtil timeUtil,
      ProductFeatureUtil productFeatureUtil) {
    boolean[] probes = $jacocoInit();
    WhatsHappeningInteractorImplHelper whatsHappeningInteractorImplHelper = new WhatsHappeningInteractorImplHelper(mapper, shipTimeManager, timeUtil, productFeatureUtil);
    probes[3] = true;
    return whatsHappeningInteractorImplHelper;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // Slots 0 to 3 of this five-slot probe array are set by the constructor, get, create and
      // newInstance, in that order.
      probes = Offline.getProbes(8890250968545924250L,
          "com/belmenia/cclevent/domain/WhatsHappeningInteractorImplHelper_Factory", 5);
      $jacocoData = probes;
    }
    return probes;
  }
}
