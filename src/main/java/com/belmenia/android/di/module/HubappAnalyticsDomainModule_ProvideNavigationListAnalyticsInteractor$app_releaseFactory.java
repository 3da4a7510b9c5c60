package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.navigationList.NavigationListAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NavigationListAnalyticsInteractor; every get() builds through the module, and
 * scoping is handled elsewhere.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideNavigationListAnalyticsInteractor$app_releaseFactory implements Factory<NavigationListAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideNavigationListAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NavigationListAnalyticsInteractor get() {
    // The provider is resolved only when get() runs, which keeps the AnalyticsManager out of
    // factory construction.
    return provideNavigationListAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvideNavigationListAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideNavigationListAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  public static NavigationListAnalyticsInteractor provideNavigationListAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // Any null returned by the module method causes an exception, so consumers may rely on a
    // non-null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationListAnalyticsInteractor$app_release(analyticsManager));
  }
}
