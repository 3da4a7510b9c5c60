package com.belmenia.cclevent.di.module;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclevent.domain.EventDetailDataMapper;
import com.belmenia.cclutil.accessibility.AccessibilityUtil;
import com.belmenia.cclutil.event.EventUtil;
import com.belmenia.cclutil.string.StringUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Factory for EventDetailDataMapper. It keeps four dependency providers and resolves them only
 * when get() is called.
 */
@DaggerGenerated
public final class EventDomainModule_ProvideEventDetailDataMapper$cclevent_releaseFactory implements Factory<EventDetailDataMapper> {
    private static transient boolean[] $jacocoData;

    private final EventDomainModule module;

    private final Provider<AccessibilityUtil> accessibilityUtilProvider;

    private final Provider<CclPreferencesManager> preferencesManagerProvider;

    private final Provider<EventUtil> eventUtilProvider;

    private final Provider<StringUtil> stringUtilProvider;

    public EventDomainModule_ProvideEventDetailDataMapper$cclevent_releaseFactory(
            EventDomainModule module, Provider<AccessibilityUtil> accessibilityUtilProvider,
            Provider<CclPreferencesManager> preferencesManagerProvider,
            Provider<EventUtil> eventUtilProvider, Provider<StringUtil> stringUtilProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        this.module = module;
        this.accessibilityUtilProvider = accessibilityUtilProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.eventUtilProvider = eventUtilProvider;
        this.stringUtilProvider = stringUtilProvider;
        $jacocoInit[0] = true;
    }

    /**
     * The provider order must match the module method's parameters. Accessibility, preferences,
     * event and string utilities are passed positionally.
     */
    @Override
    public EventDetailDataMapper get() {
        boolean[] $jacocoInit = $jacocoInit();
        EventDetailDataMapper eventDetailDataMapper = provideEventDetailDataMapper$cclevent_release(module, accessibilityUtilProvider.get(), preferencesManagerProvider.get(), eventUtilProvider.get(), stringUtilProvider.get());
        $jacocoInit[1] = true;
        return eventDetailDataMapper;
    }

    public static EventDomainModule_ProvideEventDetailDataMapper$cclevent_releaseFactory create(
            EventDomainModule module, Provider<AccessibilityUtil> accessibilityUtilProvider,
            Provider<CclPreferencesManager> preferencesManagerProvider,
            Provider<EventUtil> eventUtilProvider, Provider<StringUtil> stringUtilProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        EventDomainModule_ProvideEventDetailDataMapper$cclevent_releaseFactory eventDomainModule_ProvideEventDetailDataMapper$cclevent_releaseFactory = new EventDomainModule_ProvideEventDetailDataMapper$cclevent_releaseFactory(module, accessibilityUtilProvider, preferencesManagerProvider, eventUtilProvider, stringUtilProvider);
        $jacocoInit[2] = true;
        return eventDomainModule_ProvideEventDetailDataMapper$cclevent_releaseFactory;
    }

    /**
     * Calls the module's provider method. A null result raises an exception here instead of
     * flowing into the graph.
     */
    public static EventDetailDataMapper provideEventDetailDataMapper$cclevent_release(
            EventDomainModule instance, AccessibilityUtil accessibilityUtil,
            CclPreferencesManager preferencesManager, EventUtil eventUtil,
            StringUtil stringUtil) {
        boolean[] $jacocoInit = $jacocoInit();
        EventDetailDataMapper eventDetailDataMapper = Preconditions.checkNotNullFromProvides(instance.provideEventDetailDataMapper$cclevent_release(accessibilityUtil, preferencesManager, eventUtil, stringUtil));
        $jacocoInit[3] = true;
        return eventDetailDataMapper;
    }

    /**
     * Creates the probe array lazily with 5 slots. Indices 0 to 3 are written by the constructor,
     * get(), create() and the provide method.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(7409022856854166894L, "com/belmenia/cclevent/di/module/EventDomainModule_ProvideEventDetailDataMapper$cclevent_releaseFactory", 5);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
