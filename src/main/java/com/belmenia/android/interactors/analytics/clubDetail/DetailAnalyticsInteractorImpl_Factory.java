package com.belmenia.android.interactors.analytics.clubDetail;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies DetailAnalyticsInteractorImpl with the analytics manager. Each get() builds a new
 * interactor from a fresh provider lookup.
 */
@DaggerGenerated
public final class DetailAnalyticsInteractorImpl_Factory implements Factory<DetailAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DetailAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DetailAnalyticsInteractorImpl get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static DetailAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DetailAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Static construction path; the manager is handed on as given.
   */
  public static DetailAnalyticsInteractorImpl newInstance(AnalyticsManager analyticsManager) {
    return new DetailAnalyticsInteractorImpl(analyticsManager);
  }
}
