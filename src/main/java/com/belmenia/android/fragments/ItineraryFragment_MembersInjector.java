package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.itinerary.ItineraryAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ItineraryFragment_MembersInjector implements MembersInjector<ItineraryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ItineraryAnalyticsInteractor> analyticsInteractorProvider;

  public ItineraryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ItineraryAnalyticsInteractor> analyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<ItineraryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ItineraryAnalyticsInteractor> analyticsInteractorProvider) {
    return new ItineraryFragment_MembersInjector(
        dispatchingAndroidInjectorProvider, analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(ItineraryFragment instance) {
    // Each injection calls get() on both providers, so scoping is decided by the providers rather
    // than here.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.ItineraryFragment.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(ItineraryFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // The fields are assigned directly, which requires them to stay non-private and visible from
    // this package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.ItineraryFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(ItineraryFragment instance,
      ItineraryAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
