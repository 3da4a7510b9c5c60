package com.belmenia.android.interactors.analytics.appSettings;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AppSettingsAnalyticsInteractorImpl with the analytics manager. No caching here: each
 * get() builds a new interactor from a fresh provider lookup.
 */
@DaggerGenerated
public final class AppSettingsAnalyticsInteractorImpl_Factory implements Factory<AppSettingsAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AppSettingsAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AppSettingsAnalyticsInteractorImpl get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static AppSettingsAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AppSettingsAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Static construction without a provider; the manager is passed through unchanged.
   */
  public static AppSettingsAnalyticsInteractorImpl newInstance(AnalyticsManager analyticsManager) {
    return new AppSettingsAnalyticsInteractorImpl(analyticsManager);
  }
}
