package com.belmenia.android.interactors.analytics.eventsCarousel;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for EventCarouselFragmentAnalyticsInteractorImpl; it holds only the provider, so
 * building the factory creates no interactor or AnalyticsManager.
 */
@DaggerGenerated
public final class EventCarouselFragmentAnalyticsInteractorImpl_Factory implements Factory<EventCarouselFragmentAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public EventCarouselFragmentAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public EventCarouselFragmentAnalyticsInteractorImpl get() {
    // Each call resolves the provider anew and returns a fresh interactor, since this factory
    // caches nothing.
    return newInstance(analyticsManagerProvider.get());
  }

  public static EventCarouselFragmentAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EventCarouselFragmentAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Kept static so the component can construct the interactor directly from an already resolved
   * AnalyticsManager.
   */
  public static EventCarouselFragmentAnalyticsInteractorImpl newInstance(
      AnalyticsManager analyticsManager) {
    return new EventCarouselFragmentAnalyticsInteractorImpl(analyticsManager);
  }
}
