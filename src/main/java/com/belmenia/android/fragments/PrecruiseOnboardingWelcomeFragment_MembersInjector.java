package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets PrecruiseOnboardingWelcomeFragment's analyticsInteractor from an
 * OnboardingAnalyticsInteractor provider.
 */
@DaggerGenerated
public final class PrecruiseOnboardingWelcomeFragment_MembersInjector implements MembersInjector<PrecruiseOnboardingWelcomeFragment> {
  private final Provider<OnboardingAnalyticsInteractor> analyticsInteractorProvider;

  public PrecruiseOnboardingWelcomeFragment_MembersInjector(
      Provider<OnboardingAnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<PrecruiseOnboardingWelcomeFragment> create(
      Provider<OnboardingAnalyticsInteractor> analyticsInteractorProvider) {
    return new PrecruiseOnboardingWelcomeFragment_MembersInjector(analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(PrecruiseOnboardingWelcomeFragment instance) {
    // Each call takes a fresh get() from the provider. Whether that returns a shared instance
    // depends on its binding scope.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseOnboardingWelcomeFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(PrecruiseOnboardingWelcomeFragment instance,
      OnboardingAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
