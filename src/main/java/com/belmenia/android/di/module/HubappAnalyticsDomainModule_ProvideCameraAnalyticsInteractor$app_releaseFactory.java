package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.pixel.CameraAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for CameraAnalyticsInteractor, built from the shared AnalyticsManager.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideCameraAnalyticsInteractor$app_releaseFactory implements Factory<CameraAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideCameraAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CameraAnalyticsInteractor get() {
    // The manager is fetched again on every call; this class keeps no result between calls.
    return provideCameraAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  /**
   * Stores its arguments; nothing is resolved at creation time.
   */
  public static HubappAnalyticsDomainModule_ProvideCameraAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideCameraAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  /**
   * Static provision that callers with a resolved manager can use directly.
   */
  public static CameraAnalyticsInteractor provideCameraAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // The module method must return non-null, or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraAnalyticsInteractor$app_release(analyticsManager));
  }
}
