package com.belmenia.android.interactors.analytics.endOfVoyage;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new EndOfVoyageAnalyticsInteractorImpl on each get(); scoping, if
 * any, is applied by the component around this factory.
 */
@DaggerGenerated
public final class EndOfVoyageAnalyticsInteractorImpl_Factory implements Factory<EndOfVoyageAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public EndOfVoyageAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public EndOfVoyageAnalyticsInteractorImpl get() {
    // The AnalyticsManager provider is asked again on every call, so each instance gets whatever
    // that provider currently yields.
    return newInstance(analyticsManagerProvider.get());
  }

  public static EndOfVoyageAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EndOfVoyageAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Static entry point for callers that already hold an AnalyticsManager and need no provider.
   */
  public static EndOfVoyageAnalyticsInteractorImpl newInstance(AnalyticsManager analyticsManager) {
    return new EndOfVoyageAnalyticsInteractorImpl(analyticsManager);
  }
}
