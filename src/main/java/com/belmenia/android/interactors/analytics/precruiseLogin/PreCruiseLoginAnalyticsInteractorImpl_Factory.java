package com.belmenia.android.interactors.analytics.precruiseLogin;

import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PreCruiseLoginAnalyticsInteractorImpl, which needs both an AnalyticsManager
 * and a TimeUtil; both providers are held and resolved lazily.
 */
@DaggerGenerated
public final class PreCruiseLoginAnalyticsInteractorImpl_Factory implements Factory<PreCruiseLoginAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TimeUtil> timeUtilsProvider;

  public PreCruiseLoginAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TimeUtil> timeUtilsProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public PreCruiseLoginAnalyticsInteractorImpl get() {
    // Both providers are resolved on each call, the AnalyticsManager first and then the TimeUtil,
    // and a new interactor is built from them.
    return newInstance(analyticsManagerProvider.get(), timeUtilsProvider.get());
  }

  public static PreCruiseLoginAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TimeUtil> timeUtilsProvider) {
    // Argument order must match the constructor: AnalyticsManager first, TimeUtil second; both
    // have distinct types, so a swap would not compile.
    return new PreCruiseLoginAnalyticsInteractorImpl_Factory(analyticsManagerProvider, timeUtilsProvider);
  }

  /**
   * Static path for callers holding both dependencies, passed straight through in constructor
   * order.
   */
  public static PreCruiseLoginAnalyticsInteractorImpl newInstance(AnalyticsManager analyticsManager,
      TimeUtil timeUtil) {
    return new PreCruiseLoginAnalyticsInteractorImpl(analyticsManager, timeUtil);
  }
}
