package com.belmenia.cclevent.domain;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.shiptime.ShipTimeManager;
import com.belmenia.cclcore.util.ShipTimeUtil;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Factory for FavoriteInteractorImplHelper. Every get() returns a new helper built from the four
 * providers.
 */
@DaggerGenerated
public final class FavoriteInteractorImplHelper_Factory implements Factory<FavoriteInteractorImplHelper> {
  private static transient
   boolean[] $jacocoData;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  /**
   * TimeUtil and ShipTimeUtil are distinct types held in separate providers; newInstance passes
   * timeUtil third and shipTimeUtil fourth.
   */
  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<ShipTimeUtil> shipTimeUtilProvider;

  public FavoriteInteractorImplHelper_Factory(
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<ShipTimeUtil> shipTimeUtilProvider) {
    $jacocoInit();
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.shipTimeUtilProvider = shipTimeUtilProvider;
    $jacocoInit()[0]=true;
  }

  @Override
  public FavoriteInteractorImplHelper get() {
    FavoriteInteractorImplHelper favoriteInteractorImplHelper = this.createInstance();
    $jacocoInit()[4]=true;
    return favoriteInteractorImplHelper;
  }

  public FavoriteInteractorImplHelper createInstance() {
    // Provider reads run in constructor order: preferences, ship time manager, time util, ship
    // time util.
    FavoriteInteractorImplHelper favoriteInteractorImplHelper = newInstance(preferencesManagerProvider.get(), shipTimeManagerProvider.get(), timeUtilProvider.get(), shipTimeUtilProvider.get());
    $jacocoInit()[1]=true;
    return favoriteInteractorImplHelper;
  }

  /**
   * Static creation hook; only captures providers, deferring construction to get().
   */
  public static FavoriteInteractorImplHelper_Factory create(
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<ShipTimeUtil> shipTimeUtilProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    FavoriteInteractorImplHelper_Factory instance = new FavoriteInteractorImplHelper_Factory(preferencesManagerProvider, shipTimeManagerProvider, timeUtilProvider, shipTimeUtilProvider);
    $jacocoInit[2]=true;
    return instance;
  }

  /**
   * Builds the helper directly from instances, skipping provider lookups.
   */
  public static FavoriteInteractorImplHelper newInstance(
      CclPreferencesManager preferencesManager, ShipTimeManager shipTimeManager,
      TimeUtil timeUtil, ShipTimeUtil shipTimeUtil) {
    boolean[] $jacocoInit = $jacocoInit();
    FavoriteInteractorImplHelper favoriteInteractorImplHelper = new FavoriteInteractorImplHelper(preferencesManager, shipTimeManager, timeUtil, shipTimeUtil);
    $jacocoInit[3]=true;
    return favoriteInteractorImplHelper;
  }

  /**
   * Lazily loads and caches the five-slot probe array keyed by this class's id and path.
   */
  private static
   boolean[] $jacocoInit() {
    boolean[] $jacocoData = FavoriteInteractorImplHelper_Factory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-5703917924323607061L, "com/belmenia/cclevent/domain/FavoriteInteractorImplHelper_Factory", 5);
      FavoriteInteractorImplHelper_Factory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
