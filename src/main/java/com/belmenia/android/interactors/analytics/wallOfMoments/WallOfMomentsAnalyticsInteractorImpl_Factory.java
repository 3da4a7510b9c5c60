package com.belmenia.android.interactors.analytics.wallOfMoments;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for WallOfMomentsAnalyticsInteractorImpl; every get() constructs a new interactor, and
 * sharing depends only on outer scoping.
 */
@DaggerGenerated
public final class WallOfMomentsAnalyticsInteractorImpl_Factory implements Factory<WallOfMomentsAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WallOfMomentsAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WallOfMomentsAnalyticsInteractorImpl get() {
    // The provider is read on each call rather than once in the constructor, so binding cycles can
    // resolve.
    return newInstance(analyticsManagerProvider.get());
  }

  public static WallOfMomentsAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WallOfMomentsAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Static construction path used when the dependency is already available.
   */
  public static WallOfMomentsAnalyticsInteractorImpl newInstance(
      AnalyticsManager analyticsManager) {
    return new WallOfMomentsAnalyticsInteractorImpl(analyticsManager);
  }
}
