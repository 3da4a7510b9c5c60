package com.belmenia.android.interactors.analytics.homePage;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HomePageAnalyticsInteractorImpl; the AnalyticsManager is fetched lazily, not
 * when the factory is created.
 */
@DaggerGenerated
public final class HomePageAnalyticsInteractorImpl_Factory implements Factory<HomePageAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HomePageAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HomePageAnalyticsInteractorImpl get() {
    // A fresh interactor is returned per call; sharing one instance depends on scoping outside
    // this class.
    return newInstance(analyticsManagerProvider.get());
  }

  public static HomePageAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomePageAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Builds the interactor from a ready AnalyticsManager without going through a provider.
   */
  public static HomePageAnalyticsInteractorImpl newInstance(AnalyticsManager analyticsManager) {
    return new HomePageAnalyticsInteractorImpl(analyticsManager);
  }
}
