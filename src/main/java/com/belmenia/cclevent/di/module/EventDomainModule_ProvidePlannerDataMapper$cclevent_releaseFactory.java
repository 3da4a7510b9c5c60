package com.belmenia.cclevent.di.module;

import android.content.Context;

import com.belmenia.cclcore.shiptime.ShipTimeManager;
import com.belmenia.cclcore.util.ShipTimeUtil;
import com.belmenia.cclevent.domain.mapper.PlannerDataMapper;
import com.belmenia.cclutil.accessibility.AccessibilityUtil;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Binds PlannerDataMapper from EventDomainModule. It needs the accessibility util, ship time util,
 * ship time manager, time util and an Android Context, and the mapper is consumed by the planner
 * helper binding.
 */
@DaggerGenerated
public final class EventDomainModule_ProvidePlannerDataMapper$cclevent_releaseFactory implements Factory<PlannerDataMapper> {
  private static transient boolean[] $jacocoData;

  private final EventDomainModule module;

  private final Provider<AccessibilityUtil> accessibilityUtilProvider;

  private final Provider<ShipTimeUtil> shipTimeUtilProvider;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<Context> contextProvider;

  public EventDomainModule_ProvidePlannerDataMapper$cclevent_releaseFactory(
      EventDomainModule module, Provider<AccessibilityUtil> accessibilityUtilProvider,
      Provider<ShipTimeUtil> shipTimeUtilProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<Context> contextProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    this.module = module;
    this.accessibilityUtilProvider = accessibilityUtilProvider;
    this.shipTimeUtilProvider = shipTimeUtilProvider;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.contextProvider = contextProvider;
    $jacocoInit[0] = true;
  }

  @Override
  public PlannerDataMapper get() {
    boolean[] $jacocoInit = $jacocoInit();
    // The Context is obtained through its provider on every get(), so the mapper receives
    // whichever Context binding the component supplies.
    PlannerDataMapper returnValue = providePlannerDataMapper$cclevent_release(module, accessibilityUtilProvider.get(), shipTimeUtilProvider.get(), shipTimeManagerProvider.get(), timeUtilProvider.get(), contextProvider.get());
    $jacocoInit[1] = true;
    return returnValue;
  }

  public static EventDomainModule_ProvidePlannerDataMapper$cclevent_releaseFactory create(
      EventDomainModule module, Provider<AccessibilityUtil> accessibilityUtilProvider,
      Provider<ShipTimeUtil> shipTimeUtilProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<Context> contextProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    EventDomainModule_ProvidePlannerDataMapper$cclevent_releaseFactory returnValue = new EventDomainModule_ProvidePlannerDataMapper$cclevent_releaseFactory(module, accessibilityUtilProvider, shipTimeUtilProvider, shipTimeManagerProvider, timeUtilProvider, contextProvider);
    $jacocoInit[2] = true;
    return returnValue;
  }

  /**
   * Static form with resolved arguments. The order is accessibility util, ship time util, ship
   * time manager, time util, then context, as the module method expects.
   */
  public static PlannerDataMapper providePlannerDataMapper$cclevent_release(
      EventDomainModule instance, AccessibilityUtil accessibilityUtil, ShipTimeUtil shipTimeUtil,
      ShipTimeManager shipTimeManager, TimeUtil timeUtil, Context context) {
    boolean[] $jacocoInit = $jacocoInit();
    // Throws if the module hands back null, so a null PlannerDataMapper cannot reach the planner
    // helper.
    PlannerDataMapper returnValue = Preconditions.checkNotNullFromProvides(instance.providePlannerDataMapper$cclevent_release(accessibilityUtil, shipTimeUtil, shipTimeManager, timeUtil, context));
    $jacocoInit[3] = true;
    return returnValue;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = EventDomainModule_ProvidePlannerDataMapper$cclevent_releaseFactory.$jacocoData;
    if ($jacocoData == null) {
      // Shared coverage probes of size 5, created lazily. Indexes 0 to 3 track the constructor,
      // get(), create() and the provide method.
      $jacocoData = EventDomainModule_ProvidePlannerDataMapper$cclevent_releaseFactory.$jacocoData = Offline.getProbes(-9163538450456932861L, "com/belmenia/cclevent/di/module/EventDomainModule_ProvidePlannerDataMapper$cclevent_releaseFactory", 5);
    }
    return $jacocoData;
  }
}
