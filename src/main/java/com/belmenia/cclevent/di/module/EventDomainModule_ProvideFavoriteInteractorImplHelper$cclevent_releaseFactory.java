package com.belmenia.cclevent.di.module;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.shiptime.ShipTimeManager;
import com.belmenia.cclcore.util.ShipTimeUtil;
import com.belmenia.cclevent.domain.FavoriteInteractorImplHelper;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Binds FavoriteInteractorImplHelper from EventDomainModule. It needs the ship time manager, time
 * util, preferences manager and ship time util, and this helper feeds the FavoriteInteractor
 * binding.
 */
@DaggerGenerated
public final class EventDomainModule_ProvideFavoriteInteractorImplHelper$cclevent_releaseFactory implements Factory<FavoriteInteractorImplHelper> {
  private static transient boolean[] $jacocoData;

  private final EventDomainModule module;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<ShipTimeUtil> shipTimeUtilProvider;

  public EventDomainModule_ProvideFavoriteInteractorImplHelper$cclevent_releaseFactory(
      EventDomainModule module, Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<ShipTimeUtil> shipTimeUtilProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    this.module = module;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.shipTimeUtilProvider = shipTimeUtilProvider;
    $jacocoInit[0] = true;
  }

  @Override
  public FavoriteInteractorImplHelper get() {
    boolean[] $jacocoInit = $jacocoInit();
    // All four dependencies are resolved from their providers on every get(), and a new helper
    // results unless the module method reuses instances itself.
    FavoriteInteractorImplHelper returnValue = provideFavoriteInteractorImplHelper$cclevent_release(module, shipTimeManagerProvider.get(), timeUtilProvider.get(), preferencesManagerProvider.get(), shipTimeUtilProvider.get());
    $jacocoInit[1] = true;
    return returnValue;
  }

  public static EventDomainModule_ProvideFavoriteInteractorImplHelper$cclevent_releaseFactory create(
      EventDomainModule module, Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<ShipTimeUtil> shipTimeUtilProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    EventDomainModule_ProvideFavoriteInteractorImplHelper$cclevent_releaseFactory returnValue = new EventDomainModule_ProvideFavoriteInteractorImplHelper$cclevent_releaseFactory(module, shipTimeManagerProvider, timeUtilProvider, preferencesManagerProvider, shipTimeUtilProvider);
    $jacocoInit[2] = true;
    return returnValue;
  }

  /**
   * Static variant for callers that already hold the dependencies. TimeUtil and ShipTimeUtil are
   * distinct types, but argument order must still follow the module method.
   */
  public static FavoriteInteractorImplHelper provideFavoriteInteractorImplHelper$cclevent_release(
      EventDomainModule instance, ShipTimeManager shipTimeManager, TimeUtil timeUtil,
      CclPreferencesManager preferencesManager, ShipTimeUtil shipTimeUtil) {
    boolean[] $jacocoInit = $jacocoInit();
    // Throws if the module returns null, so a misconfigured module surfaces at injection time.
    FavoriteInteractorImplHelper returnValue = Preconditions.checkNotNullFromProvides(instance.provideFavoriteInteractorImplHelper$cclevent_release(shipTimeManager, timeUtil, preferencesManager, shipTimeUtil));
    $jacocoInit[3] = true;
    return returnValue;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = EventDomainModule_ProvideFavoriteInteractorImplHelper$cclevent_releaseFactory.$jacocoData;
    if ($jacocoData == null) {
      // Coverage probes are created once on first access. Indexes 0 to 3 are used by the four
      // instrumented members.
      $jacocoData = EventDomainModule_ProvideFavoriteInteractorImplHelper$cclevent_releaseFactory.$jacocoData = Offline.getProbes(-3331150966704732804L, "com/belmenia/cclevent/di/module/EventDomainModule_ProvideFavoriteInteractorImplHelper$cclevent_releaseFactory", 5);
    }
    return $jacocoData;
  }
}
