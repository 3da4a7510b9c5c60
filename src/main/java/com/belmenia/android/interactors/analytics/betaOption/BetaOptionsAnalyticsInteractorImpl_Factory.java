package com.belmenia.android.interactors.analytics.betaOption;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies BetaOptionsAnalyticsInteractorImpl with the analytics manager. No caching here: each
 * get() builds a new interactor from a fresh provider lookup.
 */
@DaggerGenerated
public final class BetaOptionsAnalyticsInteractorImpl_Factory implements Factory<BetaOptionsAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BetaOptionsAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BetaOptionsAnalyticsInteractorImpl get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static BetaOptionsAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BetaOptionsAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Static construction without a provider; the manager is passed through unchanged.
   */
  public static BetaOptionsAnalyticsInteractorImpl newInstance(AnalyticsManager analyticsManager) {
    return new BetaOptionsAnalyticsInteractorImpl(analyticsManager);
  }
}
