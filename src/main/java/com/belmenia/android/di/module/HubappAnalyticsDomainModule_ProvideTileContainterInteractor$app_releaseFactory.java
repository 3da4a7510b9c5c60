package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.tileContainer.TileContainterInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for TileContainterInteractor, keeping the type name as spelled. It needs both an
 * AnalyticsManager and a CclPreferencesManager, and it creates a new product on every get() with
 * no caching.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubappAnalyticsDomainModule_ProvideTileContainterInteractor$app_releaseFactory implements Factory<TileContainterInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  public HubappAnalyticsDomainModule_ProvideTileContainterInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public TileContainterInteractor get() {
    // The two providers are resolved in argument order, AnalyticsManager first. Their order must
    // match the parameter list of the module method.
    return provideTileContainterInteractor$app_release(module, analyticsManagerProvider.get(), cclPreferencesManagerProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvideTileContainterInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideTileContainterInteractor$app_releaseFactory(module, analyticsManagerProvider, cclPreferencesManagerProvider);
  }

  public static TileContainterInteractor provideTileContainterInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager,
      CclPreferencesManager cclPreferencesManager) {
    // A null return from the module throws immediately instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTileContainterInteractor$app_release(analyticsManager, cclPreferencesManager));
  }
}
