package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.kidsAndTeens.KidsAndTeensAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for KidsAndTeensAnalyticsInteractor, delegating creation to the module; no
 * caching happens here.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideKidsAndTeensAnalyticsInteractor$app_releaseFactory implements Factory<KidsAndTeensAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideKidsAndTeensAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public KidsAndTeensAnalyticsInteractor get() {
    // Pulls a fresh AnalyticsManager from its provider on each call; whether that is the same
    // object depends on how that binding is scoped.
    return provideKidsAndTeensAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvideKidsAndTeensAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideKidsAndTeensAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  public static KidsAndTeensAnalyticsInteractor provideKidsAndTeensAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // A null from the module's provides method throws here, stopping the graph instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideKidsAndTeensAnalyticsInteractor$app_release(analyticsManager));
  }
}
