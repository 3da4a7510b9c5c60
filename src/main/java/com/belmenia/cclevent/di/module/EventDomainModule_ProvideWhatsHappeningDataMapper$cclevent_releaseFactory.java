package com.belmenia.cclevent.di.module;

import com.belmenia.cclevent.domain.mapper.WhatsHappeningDataMapper;
import com.belmenia.cclutil.accessibility.AccessibilityUtil;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a WhatsHappeningDataMapper from an AccessibilityUtil and a TimeUtil through the module;
 * nothing is cached, so each get() returns what the module returns.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDomainModule_ProvideWhatsHappeningDataMapper$cclevent_releaseFactory implements Factory<WhatsHappeningDataMapper> {
  private final EventDomainModule module;

  private final Provider<AccessibilityUtil> accessibilityUtilProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  public EventDomainModule_ProvideWhatsHappeningDataMapper$cclevent_releaseFactory(
      EventDomainModule module, Provider<AccessibilityUtil> accessibilityUtilProvider,
      Provider<TimeUtil> timeUtilProvider) {
    this.module = module;
    this.accessibilityUtilProvider = accessibilityUtilProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  @Override
  public WhatsHappeningDataMapper get() {
    // Both providers are resolved again on every call.
    return provideWhatsHappeningDataMapper$cclevent_release(module, accessibilityUtilProvider.get(), timeUtilProvider.get());
  }

  public static EventDomainModule_ProvideWhatsHappeningDataMapper$cclevent_releaseFactory create(
      EventDomainModule module, Provider<AccessibilityUtil> accessibilityUtilProvider,
      Provider<TimeUtil> timeUtilProvider) {
    return new EventDomainModule_ProvideWhatsHappeningDataMapper$cclevent_releaseFactory(module, accessibilityUtilProvider, timeUtilProvider);
  }

  // Static form used when the module instance and resolved dependencies are already in hand.
  public static WhatsHappeningDataMapper provideWhatsHappeningDataMapper$cclevent_release(
      EventDomainModule instance, AccessibilityUtil accessibilityUtil, TimeUtil timeUtil) {
    // Fails fast if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWhatsHappeningDataMapper$cclevent_release(accessibilityUtil, timeUtil));
  }
}
