package com.belmenia.android.ui.whatsnew.domain.interactor;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WhatsNewAnalyticsInteractor. Each get() builds a fresh instance around
 * whatever AnalyticsManager the provider returns at that moment.
 */
@DaggerGenerated
public final class WhatsNewAnalyticsInteractor_Factory implements Factory<WhatsNewAnalyticsInteractor> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WhatsNewAnalyticsInteractor_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WhatsNewAnalyticsInteractor get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static WhatsNewAnalyticsInteractor_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WhatsNewAnalyticsInteractor_Factory(analyticsManagerProvider);
  }

  /**
   * Static entry point used by generated components to construct the interactor directly once the
   * manager is already resolved.
   */
  public static WhatsNewAnalyticsInteractor newInstance(AnalyticsManager analyticsManager) {
    return new WhatsNewAnalyticsInteractor(analyticsManager);
  }
}
