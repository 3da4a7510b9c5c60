package com.belmenia.android.di.module;

import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for DeliveryAnalyticsInteractor, built from the shared AnalyticsManager binding.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideDeliveryAnalyticsInteractor$app_releaseFactory implements Factory<DeliveryAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideDeliveryAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DeliveryAnalyticsInteractor get() {
    // The manager is resolved per call, so each get() may return a fresh interactor unless a scope
    // is applied elsewhere.
    return provideDeliveryAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  /**
   * Captures references only; the provider is not called here.
   */
  public static HubappAnalyticsDomainModule_ProvideDeliveryAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideDeliveryAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  /**
   * Static form for callers that already hold the manager.
   */
  public static DeliveryAnalyticsInteractor provideDeliveryAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryAnalyticsInteractor$app_release(analyticsManager));
  }
}
