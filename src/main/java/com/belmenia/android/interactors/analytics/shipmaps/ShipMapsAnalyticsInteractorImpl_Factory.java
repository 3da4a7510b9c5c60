package com.belmenia.android.interactors.analytics.shipmaps;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ShipMapsAnalyticsInteractorImpl per get() call, pulling a fresh AnalyticsManager from
 * its provider each time.
 */
@DaggerGenerated
public final class ShipMapsAnalyticsInteractorImpl_Factory implements Factory<ShipMapsAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ShipMapsAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ShipMapsAnalyticsInteractorImpl get() {
    // The provider is consulted lazily here, not at factory construction, so binding cycles
    // resolve.
    return newInstance(analyticsManagerProvider.get());
  }

  public static ShipMapsAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ShipMapsAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Direct construction path that bypasses the provider entirely.
   */
  public static ShipMapsAnalyticsInteractorImpl newInstance(AnalyticsManager analyticsManager) {
    return new ShipMapsAnalyticsInteractorImpl(analyticsManager);
  }
}
