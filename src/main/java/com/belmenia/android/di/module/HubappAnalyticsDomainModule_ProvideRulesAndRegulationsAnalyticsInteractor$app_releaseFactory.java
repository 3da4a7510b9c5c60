package com.belmenia.android.di.module;

import android.content.ContentResolver;

import com.belmenia.android.interactors.analytics.rulesAndRegulations.RulesAndRegulationsAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RulesAndRegulationsAnalyticsInteractor, which needs the analytics manager
 * plus an Android ContentResolver.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideRulesAndRegulationsAnalyticsInteractor$app_releaseFactory implements Factory<RulesAndRegulationsAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public HubappAnalyticsDomainModule_ProvideRulesAndRegulationsAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public RulesAndRegulationsAnalyticsInteractor get() {
    // Both dependencies are resolved on each call, analytics manager then ContentResolver, in the
    // order the module method expects.
    return provideRulesAndRegulationsAnalyticsInteractor$app_release(module, analyticsManagerProvider.get(), contentResolverProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvideRulesAndRegulationsAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new HubappAnalyticsDomainModule_ProvideRulesAndRegulationsAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider, contentResolverProvider);
  }

  /**
   * Static helper for generated components; any caller of it gets the same null check as get().
   */
  public static RulesAndRegulationsAnalyticsInteractor provideRulesAndRegulationsAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager,
      ContentResolver contentResolver) {
    // A null from the module's provides method throws here instead of reaching the interactor's
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideRulesAndRegulationsAnalyticsInteractor$app_release(analyticsManager, contentResolver));
  }
}
