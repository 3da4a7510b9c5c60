package com.belmenia.android.interactors.analytics.weather;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new WeatherAnalyticsInteractorImpl per get(); the factory holds only the provider,
 * never an instance.
 */
@DaggerGenerated
public final class WeatherAnalyticsInteractorImpl_Factory implements Factory<WeatherAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WeatherAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WeatherAnalyticsInteractorImpl get() {
    // The manager is pulled lazily at call time, so its binding scope decides sharing.
    return newInstance(analyticsManagerProvider.get());
  }

  public static WeatherAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WeatherAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Direct constructor shortcut that takes an already-resolved manager.
   */
  public static WeatherAnalyticsInteractorImpl newInstance(AnalyticsManager analyticsManager) {
    return new WeatherAnalyticsInteractorImpl(analyticsManager);
  }
}
