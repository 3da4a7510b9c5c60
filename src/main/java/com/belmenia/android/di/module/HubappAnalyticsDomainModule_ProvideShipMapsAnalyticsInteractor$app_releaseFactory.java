package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.shipmaps.ShipMapsAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ShipMapsAnalyticsInteractor by calling the module's provides
 * method. It caches nothing, so every get() returns whatever the module hands back for that call.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubappAnalyticsDomainModule_ProvideShipMapsAnalyticsInteractor$app_releaseFactory implements Factory<ShipMapsAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideShipMapsAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ShipMapsAnalyticsInteractor get() {
    // The AnalyticsManager is resolved from its provider on each call, so any scoping comes from
    // that provider and not from this factory.
    return provideShipMapsAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvideShipMapsAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideShipMapsAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  public static ShipMapsAnalyticsInteractor provideShipMapsAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // A null result from the module throws here, at injection time, and does not reach the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideShipMapsAnalyticsInteractor$app_release(analyticsManager));
  }
}
