package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for OnboardingAnalyticsInteractor; it holds the module and a provider and builds
 * nothing until get().
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideOnboardingAnalyticsInteractor$app_releaseFactory implements Factory<OnboardingAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideOnboardingAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OnboardingAnalyticsInteractor get() {
    // The AnalyticsManager is resolved per call and passed straight to the module method.
    return provideOnboardingAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvideOnboardingAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideOnboardingAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  public static OnboardingAnalyticsInteractor provideOnboardingAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // The module's result is null-checked; a null return throws instead of being handed to
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingAnalyticsInteractor$app_release(analyticsManager));
  }
}
