package com.belmenia.android.interactors.analytics.itinerary;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ItineraryAnalyticsInteractorImpl; it holds only the provider, and
 * construction happens lazily in get().
 */
@DaggerGenerated
public final class ItineraryAnalyticsInteractorImpl_Factory implements Factory<ItineraryAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ItineraryAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ItineraryAnalyticsInteractorImpl get() {
    // Every call asks the provider again and constructs a new interactor; nothing is cached here.
    return newInstance(analyticsManagerProvider.get());
  }

  public static ItineraryAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ItineraryAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Static path used when the caller already holds an AnalyticsManager instance.
   */
  public static ItineraryAnalyticsInteractorImpl newInstance(AnalyticsManager analyticsManager) {
    return new ItineraryAnalyticsInteractorImpl(analyticsManager);
  }
}
