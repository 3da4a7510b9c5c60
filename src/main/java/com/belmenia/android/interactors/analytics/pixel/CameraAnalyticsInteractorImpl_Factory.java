package com.belmenia.android.interactors.analytics.pixel;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CameraAnalyticsInteractorImpl; only the provider is held, so nothing is
 * constructed before get().
 */
@DaggerGenerated
public final class CameraAnalyticsInteractorImpl_Factory implements Factory<CameraAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CameraAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CameraAnalyticsInteractorImpl get() {
    // A new interactor is built on every call from the provider's current value.
    return newInstance(analyticsManagerProvider.get());
  }

  public static CameraAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CameraAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Static construction path that bypasses the provider when the manager is already at hand.
   */
  public static CameraAnalyticsInteractorImpl newInstance(AnalyticsManager analyticsManager) {
    return new CameraAnalyticsInteractorImpl(analyticsManager);
  }
}
