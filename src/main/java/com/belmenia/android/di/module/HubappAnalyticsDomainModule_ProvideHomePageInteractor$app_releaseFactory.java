package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.homePage.HomePageAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for HomePageAnalyticsInteractor; it creates a new instance on every get() unless
 * the component wraps it in a scoping provider.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideHomePageInteractor$app_releaseFactory implements Factory<HomePageAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideHomePageInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HomePageAnalyticsInteractor get() {
    // The manager is fetched lazily at get() time, not at construction, so building this factory
    // does not force the AnalyticsManager graph to be created.
    return provideHomePageInteractor$app_release(module, analyticsManagerProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvideHomePageInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideHomePageInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  public static HomePageAnalyticsInteractor provideHomePageInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // A null returned by the module's provides method raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideHomePageInteractor$app_release(analyticsManager));
  }
}
