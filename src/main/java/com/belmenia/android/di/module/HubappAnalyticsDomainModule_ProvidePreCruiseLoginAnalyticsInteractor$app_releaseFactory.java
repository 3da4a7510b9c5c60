package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PreCruiseLoginAnalyticsInteractor, which needs the analytics manager and a
 * TimeUtil.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvidePreCruiseLoginAnalyticsInteractor$app_releaseFactory implements Factory<PreCruiseLoginAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  public HubappAnalyticsDomainModule_ProvidePreCruiseLoginAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<TimeUtil> timeUtilProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  @Override
  public PreCruiseLoginAnalyticsInteractor get() {
    // Providers are resolved in parameter order, analytics manager before TimeUtil, and again on
    // every call, so no instance is cached here.
    return providePreCruiseLoginAnalyticsInteractor$app_release(module, analyticsManagerProvider.get(), timeUtilProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvidePreCruiseLoginAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<TimeUtil> timeUtilProvider) {
    return new HubappAnalyticsDomainModule_ProvidePreCruiseLoginAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider, timeUtilProvider);
  }

  /**
   * Static path used by generated components; it applies the same non-null rule as get().
   */
  public static PreCruiseLoginAnalyticsInteractor providePreCruiseLoginAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager, TimeUtil timeUtil) {
    // Throws if the module method returns null, so a null interactor is never injected.
    return Preconditions.checkNotNullFromProvides(instance.providePreCruiseLoginAnalyticsInteractor$app_release(analyticsManager, timeUtil));
  }
}
