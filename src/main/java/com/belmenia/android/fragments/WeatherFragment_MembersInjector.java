package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.weather.WeatherAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherFragment_MembersInjector implements MembersInjector<WeatherFragment> {
  // Providers are resolved lazily, so each injectMembers call fetches fresh values according to
  // their scope.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<WeatherAnalyticsInteractor> analyticsInteractorProvider;

  public WeatherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<WeatherAnalyticsInteractor> analyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<WeatherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<WeatherAnalyticsInteractor> analyticsInteractorProvider) {
    return new WeatherFragment_MembersInjector(dispatchingAndroidInjectorProvider, analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(WeatherFragment instance) {
    // The fields are independent, so the order of these two assignments does not matter.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  // The static setters write package-private fields directly, so those fields in WeatherFragment
  // must stay non-private.
  @InjectedFieldSignature("com.belmenia.android.fragments.WeatherFragment.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(WeatherFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.WeatherFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(WeatherFragment instance,
      WeatherAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
