package com.belmenia.android.interactors.analytics.rulesAndRegulations;

import android.content.ContentResolver;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new interactor on each get(); it caches nothing itself, so any
 * scoping comes from the wrapping provider.
 */
@DaggerGenerated
public final class RulesAndRegulationsAnalyticsInteractorImpl_Factory implements Factory<RulesAndRegulationsAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public RulesAndRegulationsAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public RulesAndRegulationsAnalyticsInteractorImpl get() {
    // Both providers are resolved on every call, in constructor argument order; swapping them
    // would fail to compile only if the types differed.
    return newInstance(analyticsManagerProvider.get(), contentResolverProvider.get());
  }

  public static RulesAndRegulationsAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new RulesAndRegulationsAnalyticsInteractorImpl_Factory(analyticsManagerProvider, contentResolverProvider);
  }

  /**
   * Static entry point for direct construction without providers, mirroring the constructor's
   * parameter order.
   */
  public static RulesAndRegulationsAnalyticsInteractorImpl newInstance(
      AnalyticsManager analyticsManager, ContentResolver contentResolver) {
    return new RulesAndRegulationsAnalyticsInteractorImpl(analyticsManager, contentResolver);
  }
}
