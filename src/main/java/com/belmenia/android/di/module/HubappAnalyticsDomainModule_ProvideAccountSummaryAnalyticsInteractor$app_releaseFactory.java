package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.accountSummary.AccountSummaryAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the account summary analytics interactor, built from the shared AnalyticsManager
 * binding.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideAccountSummaryAnalyticsInteractor$app_releaseFactory implements Factory<AccountSummaryAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideAccountSummaryAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AccountSummaryAnalyticsInteractor get() {
    // The manager is looked up on every get(), so this factory holds no instance of its own
    // between calls.
    return provideAccountSummaryAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  /**
   * Only captures references; the provider is not touched until get().
   */
  public static HubappAnalyticsDomainModule_ProvideAccountSummaryAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideAccountSummaryAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  /**
   * Static variant for callers that already hold an AnalyticsManager.
   */
  public static AccountSummaryAnalyticsInteractor provideAccountSummaryAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // A null result from the module is turned into a NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSummaryAnalyticsInteractor$app_release(analyticsManager));
  }
}
