package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills PrecruisePackagesAndDealsFragment's dispatchingAndroidInjector and homeAnalyticsInteractor
 * fields. The dispatching injector lets the fragment inject children it hosts.
 */
@DaggerGenerated
public final class PrecruisePackagesAndDealsFragment_MembersInjector implements MembersInjector<PrecruisePackagesAndDealsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PreCruiseHomeAnalyticsInteractor> homeAnalyticsInteractorProvider;

  public PrecruisePackagesAndDealsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PreCruiseHomeAnalyticsInteractor> homeAnalyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.homeAnalyticsInteractorProvider = homeAnalyticsInteractorProvider;
  }

  public static MembersInjector<PrecruisePackagesAndDealsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PreCruiseHomeAnalyticsInteractor> homeAnalyticsInteractorProvider) {
    return new PrecruisePackagesAndDealsFragment_MembersInjector(dispatchingAndroidInjectorProvider, homeAnalyticsInteractorProvider);
  }

  @Override
  public void injectMembers(PrecruisePackagesAndDealsFragment instance) {
    // The dispatching injector is set before the analytics interactor. Both are plain field
    // writes, so neither depends on the other.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectHomeAnalyticsInteractor(instance, homeAnalyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.PrecruisePackagesAndDealsFragment.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(PrecruisePackagesAndDealsFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * The field here is homeAnalyticsInteractor, typed PreCruiseHomeAnalyticsInteractor, unlike the
   * onboarding fragments.
   */
  @InjectedFieldSignature("com.belmenia.android.fragments.PrecruisePackagesAndDealsFragment.homeAnalyticsInteractor")
  public static void injectHomeAnalyticsInteractor(PrecruisePackagesAndDealsFragment instance,
      PreCruiseHomeAnalyticsInteractor homeAnalyticsInteractor) {
    instance.homeAnalyticsInteractor = homeAnalyticsInteractor;
  }
}
