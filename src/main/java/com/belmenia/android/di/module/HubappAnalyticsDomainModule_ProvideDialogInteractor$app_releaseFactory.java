package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.dialog.DialogAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds DialogAnalyticsInteractor, although the module method is named provideDialogInteractor;
 * lookups go by the returned type.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideDialogInteractor$app_releaseFactory implements Factory<DialogAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideDialogInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DialogAnalyticsInteractor get() {
    // Fetches the manager on each call and delegates; this class keeps no instance.
    return provideDialogInteractor$app_release(module, analyticsManagerProvider.get());
  }

  /**
   * Only stores its arguments for later get() calls.
   */
  public static HubappAnalyticsDomainModule_ProvideDialogInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideDialogInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  /**
   * Static provision usable with an already resolved manager.
   */
  public static DialogAnalyticsInteractor provideDialogInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // A null from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogInteractor$app_release(analyticsManager));
  }
}
