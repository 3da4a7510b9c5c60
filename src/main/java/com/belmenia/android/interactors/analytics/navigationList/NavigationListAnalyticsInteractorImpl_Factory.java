package com.belmenia.android.interactors.analytics.navigationList;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NavigationListAnalyticsInteractorImpl; the provider is stored and not
 * resolved until get() is called.
 */
@DaggerGenerated
public final class NavigationListAnalyticsInteractorImpl_Factory implements Factory<NavigationListAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NavigationListAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NavigationListAnalyticsInteractorImpl get() {
    // A new interactor is created per call; any reuse comes from a scope applied outside this
    // factory.
    return newInstance(analyticsManagerProvider.get());
  }

  public static NavigationListAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NavigationListAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Static constructor wrapper for callers that already hold the AnalyticsManager dependency
   * itself.
   */
  public static NavigationListAnalyticsInteractorImpl newInstance(
      AnalyticsManager analyticsManager) {
    return new NavigationListAnalyticsInteractorImpl(analyticsManager);
  }
}
