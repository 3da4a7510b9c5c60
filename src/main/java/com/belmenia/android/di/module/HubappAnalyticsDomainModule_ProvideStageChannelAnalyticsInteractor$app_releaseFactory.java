package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.stageChannel.StageChannelAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for StageChannelAnalyticsInteractor. It holds only the module and an
 * AnalyticsManager provider, and it never caches the product, so each get() calls the module
 * again.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubappAnalyticsDomainModule_ProvideStageChannelAnalyticsInteractor$app_releaseFactory implements Factory<StageChannelAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideStageChannelAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public StageChannelAnalyticsInteractor get() {
    // The dependency is resolved from its provider on every get(), so a fresh AnalyticsManager
    // comes back only if that binding is unscoped.
    return provideStageChannelAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvideStageChannelAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideStageChannelAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  public static StageChannelAnalyticsInteractor provideStageChannelAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws when the module method returns null, so callers never
    // receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideStageChannelAnalyticsInteractor$app_release(analyticsManager));
  }
}
