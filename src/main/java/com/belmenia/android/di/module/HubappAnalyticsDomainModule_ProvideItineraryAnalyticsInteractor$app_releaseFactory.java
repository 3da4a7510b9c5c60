package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.itinerary.ItineraryAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ItineraryAnalyticsInteractor; each get() makes one call to the module method.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideItineraryAnalyticsInteractor$app_releaseFactory implements Factory<ItineraryAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideItineraryAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ItineraryAnalyticsInteractor get() {
    // The AnalyticsManager is resolved at call time, so the factory can be created before that
    // binding is ready.
    return provideItineraryAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvideItineraryAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideItineraryAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  public static ItineraryAnalyticsInteractor provideItineraryAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides rejects a null result from the module method with an exception, not
    // a silent null.
    return Preconditions.checkNotNullFromProvides(instance.provideItineraryAnalyticsInteractor$app_release(analyticsManager));
  }
}
