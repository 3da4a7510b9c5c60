package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.appSettings.AppSettingsAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the app settings analytics interactor. It relies on the same AnalyticsManager
 * binding as the other analytics factories.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideAppSettingsAnalyticsInteractor$app_releaseFactory implements Factory<AppSettingsAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideAppSettingsAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AppSettingsAnalyticsInteractor get() {
    // Resolves the manager on each call; any sharing of the manager instance comes from its
    // provider.
    return provideAppSettingsAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  /**
   * Creating the factory has no side effects beyond storing the arguments.
   */
  public static HubappAnalyticsDomainModule_ProvideAppSettingsAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideAppSettingsAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  /**
   * Static provision reusable with an already resolved manager.
   */
  public static AppSettingsAnalyticsInteractor provideAppSettingsAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettingsAnalyticsInteractor$app_release(analyticsManager));
  }
}
