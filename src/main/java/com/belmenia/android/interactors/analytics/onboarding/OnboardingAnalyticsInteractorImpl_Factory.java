package com.belmenia.android.interactors.analytics.onboarding;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OnboardingAnalyticsInteractorImpl; holding the provider defers creating the
 * AnalyticsManager until get() runs.
 */
@DaggerGenerated
public final class OnboardingAnalyticsInteractorImpl_Factory implements Factory<OnboardingAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public OnboardingAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OnboardingAnalyticsInteractorImpl get() {
    // Each call returns a separate instance; this factory keeps no reference to what it built.
    return newInstance(analyticsManagerProvider.get());
  }

  public static OnboardingAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OnboardingAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Lets the component build the interactor from an AnalyticsManager it has already resolved.
   */
  public static OnboardingAnalyticsInteractorImpl newInstance(
      AnalyticsManager analyticsManager) {
    return new OnboardingAnalyticsInteractorImpl(analyticsManager);
  }
}
