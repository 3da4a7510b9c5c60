package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PreCruiseHomeAnalyticsInteractor; it delegates entirely to the module's
 * provides method.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvidePrecruiseHomeInteractor$app_releaseFactory implements Factory<PreCruiseHomeAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvidePrecruiseHomeInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PreCruiseHomeAnalyticsInteractor get() {
    // The manager is resolved only at get() time, which keeps factory creation cheap and free of
    // side effects.
    return providePrecruiseHomeInteractor$app_release(module, analyticsManagerProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvidePrecruiseHomeInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvidePrecruiseHomeInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  public static PreCruiseHomeAnalyticsInteractor providePrecruiseHomeInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides turns a null from the module method into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.providePrecruiseHomeInteractor$app_release(analyticsManager));
  }
}
