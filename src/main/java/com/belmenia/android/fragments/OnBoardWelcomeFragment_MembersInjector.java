package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger-generated injector that sets analyticsInteractor on OnBoardWelcomeFragment from a
 * Provider.
 */
@DaggerGenerated
public final class OnBoardWelcomeFragment_MembersInjector implements MembersInjector<OnBoardWelcomeFragment> {
  private final Provider<OnboardingAnalyticsInteractor> analyticsInteractorProvider;

  public OnBoardWelcomeFragment_MembersInjector(
      Provider<OnboardingAnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<OnBoardWelcomeFragment> create(
      Provider<OnboardingAnalyticsInteractor> analyticsInteractorProvider) {
    return new OnBoardWelcomeFragment_MembersInjector(analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(OnBoardWelcomeFragment instance) {
    // A value is fetched from the provider on each injection; scoping in the component decides
    // whether it is shared.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.OnBoardWelcomeFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(OnBoardWelcomeFragment instance,
      OnboardingAnalyticsInteractor analyticsInteractor) {
    // Direct field write, so the target field must not be private.
    instance.analyticsInteractor = analyticsInteractor;
  }
}
