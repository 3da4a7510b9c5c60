package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.clubDetail.DetailAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Bound to DetailAnalyticsInteractor even though the module method carries the club detail name,
 * so injection sites must request DetailAnalyticsInteractor.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideClubDetailAnalyticsInteractor$app_releaseFactory implements Factory<DetailAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideClubDetailAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DetailAnalyticsInteractor get() {
    // Looks up the manager on every call; no caching happens in this factory.
    return provideClubDetailAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  /**
   * Only stores the module and provider.
   */
  public static HubappAnalyticsDomainModule_ProvideClubDetailAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideClubDetailAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  /**
   * Static provision for use with an already resolved manager.
   */
  public static DetailAnalyticsInteractor provideClubDetailAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClubDetailAnalyticsInteractor$app_release(analyticsManager));
  }
}
