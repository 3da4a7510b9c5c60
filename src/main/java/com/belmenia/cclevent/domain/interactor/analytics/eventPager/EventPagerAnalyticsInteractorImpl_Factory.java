package com.belmenia.cclevent.domain.interactor.analytics.eventPager;

import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper.AnalyticsInteractionHelper;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EventPagerAnalyticsInteractorImpl on every get(); any sharing of one instance has
 * to come from the component's scoping, not from this factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventPagerAnalyticsInteractorImpl_Factory implements Factory<EventPagerAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EventRepository> repositoryProvider;

  private final Provider<AnalyticsInteractionHelper> helperProvider;

  public EventPagerAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventRepository> repositoryProvider, Provider<AnalyticsInteractionHelper> helperProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public EventPagerAnalyticsInteractorImpl get() {
    // The three providers are resolved in constructor-argument order each time, so a provider with
    // side effects runs once per created interactor.
    return newInstance(analyticsManagerProvider.get(), repositoryProvider.get(), helperProvider.get());
  }

  public static EventPagerAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventRepository> repositoryProvider, Provider<AnalyticsInteractionHelper> helperProvider) {
    return new EventPagerAnalyticsInteractorImpl_Factory(analyticsManagerProvider, repositoryProvider, helperProvider);
  }

  // Static entry point that skips the providers, for callers that already hold the three
  // dependencies; its parameter order must match the interactor's constructor.
  public static EventPagerAnalyticsInteractorImpl newInstance(AnalyticsManager analyticsManager,
      EventRepository repository, AnalyticsInteractionHelper helper) {
    return new EventPagerAnalyticsInteractorImpl(analyticsManager, repository, helper);
  }
}
