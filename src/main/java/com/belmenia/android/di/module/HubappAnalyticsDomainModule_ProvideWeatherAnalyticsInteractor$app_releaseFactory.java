package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.weather.WeatherAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WeatherAnalyticsInteractor. It keeps no state beyond the module and an
 * AnalyticsManager provider, so each get() produces a new call into the module.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubappAnalyticsDomainModule_ProvideWeatherAnalyticsInteractor$app_releaseFactory implements Factory<WeatherAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideWeatherAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WeatherAnalyticsInteractor get() {
    // Dependencies are resolved only when the interactor is requested and not when the graph is
    // built.
    return provideWeatherAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvideWeatherAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideWeatherAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  public static WeatherAnalyticsInteractor provideWeatherAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // If the module returns null, this throws rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherAnalyticsInteractor$app_release(analyticsManager));
  }
}
