package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.betaOption.BetaOptionsAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the beta options analytics interactor, fed by the AnalyticsManager binding.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideBetaOptionsAnalyticsInteractor$app_releaseFactory implements Factory<BetaOptionsAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideBetaOptionsAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BetaOptionsAnalyticsInteractor get() {
    // Each call asks the provider for the manager and asks the module for an interactor, so
    // repeated calls are not deduplicated here.
    return provideBetaOptionsAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  /**
   * Only stores the module and provider for later get() calls.
   */
  public static HubappAnalyticsDomainModule_ProvideBetaOptionsAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideBetaOptionsAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  /**
   * Static form for callers that already hold the manager.
   */
  public static BetaOptionsAnalyticsInteractor provideBetaOptionsAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // A null from the module method surfaces immediately as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBetaOptionsAnalyticsInteractor$app_release(analyticsManager));
  }
}
