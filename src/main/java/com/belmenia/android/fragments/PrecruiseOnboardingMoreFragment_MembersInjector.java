package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets PrecruiseOnboardingMoreFragment's analyticsInteractor from an OnboardingAnalyticsInteractor
 * provider.
 */
@DaggerGenerated
public final class PrecruiseOnboardingMoreFragment_MembersInjector implements MembersInjector<PrecruiseOnboardingMoreFragment> {
  private final Provider<OnboardingAnalyticsInteractor> analyticsInteractorProvider;

  public PrecruiseOnboardingMoreFragment_MembersInjector(
      Provider<OnboardingAnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<PrecruiseOnboardingMoreFragment> create(
      Provider<OnboardingAnalyticsInteractor> analyticsInteractorProvider) {
    return new PrecruiseOnboardingMoreFragment_MembersInjector(analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(PrecruiseOnboardingMoreFragment instance) {
    // The provider is resolved here, per injection, rather than when the injector is created.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseOnboardingMoreFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(PrecruiseOnboardingMoreFragment instance,
      OnboardingAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
