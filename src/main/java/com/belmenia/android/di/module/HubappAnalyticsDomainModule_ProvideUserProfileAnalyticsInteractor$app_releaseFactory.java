package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.userProfile.UserProfileAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UserProfileAnalyticsInteractor. Each get() calls the module's provides
 * method, and scoping, if any, is applied by whatever wraps this factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubappAnalyticsDomainModule_ProvideUserProfileAnalyticsInteractor$app_releaseFactory implements Factory<UserProfileAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideUserProfileAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UserProfileAnalyticsInteractor get() {
    // AnalyticsManager is pulled lazily here and not at construction, so building the factory does
    // not force that dependency to exist.
    return provideUserProfileAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvideUserProfileAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideUserProfileAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  public static UserProfileAnalyticsInteractor provideUserProfileAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // The module result is null-checked, and a null fails with an exception that names the
    // provides method.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfileAnalyticsInteractor$app_release(analyticsManager));
  }
}
