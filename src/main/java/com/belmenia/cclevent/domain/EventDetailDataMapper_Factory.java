package com.belmenia.cclevent.domain;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclutil.accessibility.AccessibilityUtil;
import com.belmenia.cclutil.event.EventUtil;
import com.belmenia.cclutil.string.StringUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Factory for EventDetailDataMapper. It holds no instance of its own, so every get() call builds a
 * fresh mapper from whatever the four providers return at that moment.
 */
@DaggerGenerated
public final class EventDetailDataMapper_Factory implements Factory<EventDetailDataMapper> {
  /**
   * Coverage probe array, filled on first use by $jacocoInit(). It is static and shared by all
   * instances, so probe slots record class-wide hits, not per-object ones.
   */
  private static transient
   boolean[] $jacocoData;

  private final Provider<AccessibilityUtil> accessibilityUtilProvider;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<EventUtil> eventUtilProvider;

  private final Provider<StringUtil> stringUtilProvider;

  public EventDetailDataMapper_Factory(Provider<AccessibilityUtil> accessibilityUtilProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<EventUtil> eventUtilProvider, Provider<StringUtil> stringUtilProvider) {
    $jacocoInit();
    this.accessibilityUtilProvider = accessibilityUtilProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventUtilProvider = eventUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    $jacocoInit()[0]=true;
  }

  @Override
  public EventDetailDataMapper get() {
    // Delegating to createInstance() keeps one construction path; get() only adds its own probe
    // mark afterwards.
    EventDetailDataMapper eventDetailDataMapper = this.createInstance();
    $jacocoInit()[4]=true;
    return eventDetailDataMapper;
  }

  public EventDetailDataMapper createInstance() {
    // Arguments are fetched in constructor order: accessibility, preferences, event, string. Each
    // provider is queried on every call, so scoping is decided by the providers, not here.
    EventDetailDataMapper eventDetailDataMapper = newInstance(accessibilityUtilProvider.get(), preferencesManagerProvider.get(), eventUtilProvider.get(), stringUtilProvider.get());
    $jacocoInit()[1]=true;
    return eventDetailDataMapper;
  }

  public static EventDetailDataMapper_Factory create(
      Provider<AccessibilityUtil> accessibilityUtilProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<EventUtil> eventUtilProvider, Provider<StringUtil> stringUtilProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    EventDetailDataMapper_Factory instance = new EventDetailDataMapper_Factory(accessibilityUtilProvider, preferencesManagerProvider, eventUtilProvider, stringUtilProvider);
    $jacocoInit[2]=true;
    return instance;
  }

  /**
   * Static entry that bypasses providers, so callers can pass ready instances directly in tests or
   * manual wiring.
   */
  public static EventDetailDataMapper newInstance(AccessibilityUtil accessibilityUtil,
      CclPreferencesManager preferencesManager, EventUtil eventUtil, StringUtil stringUtil) {
    boolean[] $jacocoInit = $jacocoInit();
    EventDetailDataMapper eventDetailDataMapper = new EventDetailDataMapper(accessibilityUtil, preferencesManager, eventUtil, stringUtil);
    $jacocoInit[3]=true;
    return eventDetailDataMapper;
  }

  /**
   * Lazily fetches the probe array once and caches it. Five slots match indices 0 to 4 used above;
   * adding a probe site needs a larger count.
   */
  private static
   boolean[] $jacocoInit() {
    boolean[] $jacocoData = EventDetailDataMapper_Factory.$jacocoData;
    // The null check is not synchronized; two threads may both fetch, and the later write wins,
    // which holds as long as Offline returns the same array for this class id.
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(283362820854910024L, "com/belmenia/cclevent/domain/EventDetailDataMapper_Factory", 5);
      EventDetailDataMapper_Factory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
