package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.wallOfMoments.WallOfMomentsAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WallOfMomentsAnalyticsInteractor. It stores the module and one provider, and
 * it delegates to the static provide method so that generated components can call the module
 * without creating a factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubappAnalyticsDomainModule_ProvideWallOfMomentsAnalyticsInteractor$app_releaseFactory implements Factory<WallOfMomentsAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideWallOfMomentsAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WallOfMomentsAnalyticsInteractor get() {
    // AnalyticsManager is fetched on every call, and this factory never reuses an earlier
    // interactor.
    return provideWallOfMomentsAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvideWallOfMomentsAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideWallOfMomentsAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  public static WallOfMomentsAnalyticsInteractor provideWallOfMomentsAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // A null from the module is turned into an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideWallOfMomentsAnalyticsInteractor$app_release(analyticsManager));
  }
}
