package com.belmenia.android.interactors.analytics.precruiseHome;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PreCruiseHomeAnalyticsInteractorImpl; the AnalyticsManager is pulled from its
 * provider only inside get().
 */
@DaggerGenerated
public final class PreCruiseHomeAnalyticsInteractorImpl_Factory implements Factory<PreCruiseHomeAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PreCruiseHomeAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PreCruiseHomeAnalyticsInteractorImpl get() {
    // Every call yields a fresh interactor, because this factory caches no instance it builds.
    return newInstance(analyticsManagerProvider.get());
  }

  public static PreCruiseHomeAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PreCruiseHomeAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Static helper that builds the interactor from an existing AnalyticsManager without a provider
   * lookup.
   */
  public static PreCruiseHomeAnalyticsInteractorImpl newInstance(
      AnalyticsManager analyticsManager) {
    return new PreCruiseHomeAnalyticsInteractorImpl(analyticsManager);
  }
}
