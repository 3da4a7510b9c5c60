package com.belmenia.android.di.module;

import com.belmenia.android.celebration.analytics.CelebrationTakeoverAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the celebration takeover analytics interactor. It is wired through
 * HubappAnalyticsDomainModule like the other analytics bindings.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideCelebrationTakeoverAnalyticsInteractor$app_releaseFactory implements Factory<CelebrationTakeoverAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideCelebrationTakeoverAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CelebrationTakeoverAnalyticsInteractor get() {
    // Resolves the AnalyticsManager per call and delegates to the module; instance reuse is
    // decided outside this class.
    return provideCelebrationTakeoverAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  /**
   * Creating the factory only captures references for later use.
   */
  public static HubappAnalyticsDomainModule_ProvideCelebrationTakeoverAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideCelebrationTakeoverAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  /**
   * Static variant for callers that already hold an AnalyticsManager.
   */
  public static CelebrationTakeoverAnalyticsInteractor provideCelebrationTakeoverAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // Turns a null module result into a NullPointerException before it can reach a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCelebrationTakeoverAnalyticsInteractor$app_release(analyticsManager));
  }
}
