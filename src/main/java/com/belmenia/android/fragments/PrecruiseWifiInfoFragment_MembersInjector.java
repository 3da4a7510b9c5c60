package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills PrecruiseWifiInfoFragment's dispatchingAndroidInjector and its
 * OnboardingAnalyticsInteractor field. The interactor type is shared with the onboarding screens.
 */
@DaggerGenerated
public final class PrecruiseWifiInfoFragment_MembersInjector implements MembersInjector<PrecruiseWifiInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<OnboardingAnalyticsInteractor> analyticsInteractorProvider;

  public PrecruiseWifiInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<OnboardingAnalyticsInteractor> analyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<PrecruiseWifiInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<OnboardingAnalyticsInteractor> analyticsInteractorProvider) {
    return new PrecruiseWifiInfoFragment_MembersInjector(dispatchingAndroidInjectorProvider, analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(PrecruiseWifiInfoFragment instance) {
    // Both providers are resolved once per injectMembers call, in field declaration order.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseWifiInfoFragment.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(PrecruiseWifiInfoFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseWifiInfoFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(PrecruiseWifiInfoFragment instance,
      OnboardingAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
