package com.belmenia.cclevent.di.module;

import com.belmenia.cclcore.shiptime.ShipTimeManager;
import com.belmenia.cclevent.domain.mapper.EventPagerDataMapper;
import com.belmenia.cclutil.accessibility.AccessibilityUtil;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Factory for EventPagerDataMapper. It holds providers rather than instances, so each get() draws
 * fresh dependencies unless a provider itself caches.
 */
@DaggerGenerated
public final class EventDomainModule_ProvideDaySelectorDataMapper$cclevent_releaseFactory implements Factory<EventPagerDataMapper> {
    private static transient boolean[] $jacocoData;

    private final EventDomainModule module;

    private final Provider<TimeUtil> timeUtilProvider;

    private final Provider<ShipTimeManager> shipTimeManagerProvider;

    private final Provider<AccessibilityUtil> accessibilityUtilProvider;

    public EventDomainModule_ProvideDaySelectorDataMapper$cclevent_releaseFactory(EventDomainModule module,
            Provider<TimeUtil> timeUtilProvider, Provider<ShipTimeManager> shipTimeManagerProvider,
            Provider<AccessibilityUtil> accessibilityUtilProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        this.module = module;
        this.timeUtilProvider = timeUtilProvider;
        this.shipTimeManagerProvider = shipTimeManagerProvider;
        this.accessibilityUtilProvider = accessibilityUtilProvider;
        $jacocoInit[0] = true;
    }

    /**
     * Draws the three dependencies in the order the module method expects: time, ship time, then
     * accessibility.
     */
    @Override
    public EventPagerDataMapper get() {
        boolean[] $jacocoInit = $jacocoInit();
        EventPagerDataMapper eventPagerDataMapper = provideDaySelectorDataMapper$cclevent_release(module, timeUtilProvider.get(), shipTimeManagerProvider.get(), accessibilityUtilProvider.get());
        $jacocoInit[1] = true;
        return eventPagerDataMapper;
    }

    public static EventDomainModule_ProvideDaySelectorDataMapper$cclevent_releaseFactory create(EventDomainModule module,
            Provider<TimeUtil> timeUtilProvider, Provider<ShipTimeManager> shipTimeManagerProvider,
            Provider<AccessibilityUtil> accessibilityUtilProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        EventDomainModule_ProvideDaySelectorDataMapper$cclevent_releaseFactory eventDomainModule_ProvideDaySelectorDataMapper$cclevent_releaseFactory = new EventDomainModule_ProvideDaySelectorDataMapper$cclevent_releaseFactory(module, timeUtilProvider, shipTimeManagerProvider, accessibilityUtilProvider);
        $jacocoInit[2] = true;
        return eventDomainModule_ProvideDaySelectorDataMapper$cclevent_releaseFactory;
    }

    /**
     * Delegates to the module's provider method. checkNotNullFromProvides throws if the module
     * returns null, so callers never receive a null mapper.
     */
    public static EventPagerDataMapper provideDaySelectorDataMapper$cclevent_release(EventDomainModule instance,
            TimeUtil timeUtil, ShipTimeManager shipTimeManager, AccessibilityUtil accessibilityUtil) {
        boolean[] $jacocoInit = $jacocoInit();
        EventPagerDataMapper eventPagerDataMapper = Preconditions.checkNotNullFromProvides(instance.provideDaySelectorDataMapper$cclevent_release(timeUtil, shipTimeManager, accessibilityUtil));
        $jacocoInit[3] = true;
        return eventPagerDataMapper;
    }

    /**
     * Size 5 covers the probe indices 0 to 3 used in this class and one more. Adding a probe index
     * without enlarging this count would overrun the array.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-8613570446337389681L, "com/belmenia/cclevent/di/module/EventDomainModule_ProvideDaySelectorDataMapper$cclevent_releaseFactory", 5);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
