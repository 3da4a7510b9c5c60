package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the single analyticsInteractor field of PrecruiseLoginOptionsFragment from an
 * OnboardingAnalyticsInteractor provider.
 */
@DaggerGenerated
public final class PrecruiseLoginOptionsFragment_MembersInjector implements MembersInjector<PrecruiseLoginOptionsFragment> {
  private final Provider<OnboardingAnalyticsInteractor> analyticsInteractorProvider;

  public PrecruiseLoginOptionsFragment_MembersInjector(
      Provider<OnboardingAnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<PrecruiseLoginOptionsFragment> create(
      Provider<OnboardingAnalyticsInteractor> analyticsInteractorProvider) {
    return new PrecruiseLoginOptionsFragment_MembersInjector(analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(PrecruiseLoginOptionsFragment instance) {
    // The provider is asked for a value on every call. The field is simply overwritten if the
    // fragment is injected twice.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseLoginOptionsFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(PrecruiseLoginOptionsFragment instance,
      OnboardingAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
