package com.belmenia.android.interactors.analytics.kidsAndTeens;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for KidsAndTeensAnalyticsInteractorImpl; it creates the AnalyticsManager
 * dependency only when get() is called.
 */
@DaggerGenerated
public final class KidsAndTeensAnalyticsInteractorImpl_Factory implements Factory<KidsAndTeensAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public KidsAndTeensAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public KidsAndTeensAnalyticsInteractorImpl get() {
    // Each invocation yields a distinct interactor, built from whatever the provider returns at
    // that moment.
    return newInstance(analyticsManagerProvider.get());
  }

  public static KidsAndTeensAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new KidsAndTeensAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Constructs directly from a resolved AnalyticsManager, so no provider lookup takes place here.
   */
  public static KidsAndTeensAnalyticsInteractorImpl newInstance(
      AnalyticsManager analyticsManager) {
    return new KidsAndTeensAnalyticsInteractorImpl(analyticsManager);
  }
}
