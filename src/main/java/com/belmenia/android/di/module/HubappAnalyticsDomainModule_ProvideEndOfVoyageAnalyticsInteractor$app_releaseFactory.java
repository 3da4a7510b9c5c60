package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.endOfVoyage.EndOfVoyageAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the end-of-voyage analytics interactor, fed by the AnalyticsManager binding.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideEndOfVoyageAnalyticsInteractor$app_releaseFactory implements Factory<EndOfVoyageAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideEndOfVoyageAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public EndOfVoyageAnalyticsInteractor get() {
    // The provider is consulted on every call, so sharing of the manager depends on how that
    // provider is scoped.
    return provideEndOfVoyageAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  /**
   * Creating the factory resolves nothing; it only stores the module and provider.
   */
  public static HubappAnalyticsDomainModule_ProvideEndOfVoyageAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideEndOfVoyageAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  /**
   * Static variant for callers that already hold an AnalyticsManager.
   */
  public static EndOfVoyageAnalyticsInteractor provideEndOfVoyageAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // The module must return non-null; a null is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEndOfVoyageAnalyticsInteractor$app_release(analyticsManager));
  }
}
