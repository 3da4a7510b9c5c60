package com.belmenia.cclevent.di.module;

import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper.AnalyticsInteractionHelper;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclevent.domain.interactor.analytics.eventPager.EventPagerAnalyticsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds an EventPagerAnalyticsInteractor from the module and three providers,
 * with no caching, so each get call creates a new instance unless a scope wraps it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventAnalyticsDomainModule_ProvideEventPagerAnalyticsInteractor$cclevent_releaseFactory implements Factory<EventPagerAnalyticsInteractor> {
  private final EventAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EventRepository> repositoryProvider;

  private final Provider<AnalyticsInteractionHelper> helperProvider;

  public EventAnalyticsDomainModule_ProvideEventPagerAnalyticsInteractor$cclevent_releaseFactory(
      EventAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventRepository> repositoryProvider,
      Provider<AnalyticsInteractionHelper> helperProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public EventPagerAnalyticsInteractor get() {
    // Providers are resolved in argument order on every call, so each dependency's own scope
    // decides whether it is shared.
    return provideEventPagerAnalyticsInteractor$cclevent_release(module, analyticsManagerProvider.get(), repositoryProvider.get(), helperProvider.get());
  }

  public static EventAnalyticsDomainModule_ProvideEventPagerAnalyticsInteractor$cclevent_releaseFactory create(
      EventAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventRepository> repositoryProvider,
      Provider<AnalyticsInteractionHelper> helperProvider) {
    return new EventAnalyticsDomainModule_ProvideEventPagerAnalyticsInteractor$cclevent_releaseFactory(module, analyticsManagerProvider, repositoryProvider, helperProvider);
  }

  public static EventPagerAnalyticsInteractor provideEventPagerAnalyticsInteractor$cclevent_release(
      EventAnalyticsDomainModule instance, AnalyticsManager analyticsManager,
      EventRepository repository, AnalyticsInteractionHelper helper) {
    // A null from the module method raises a NullPointerException here instead of handing null to
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideEventPagerAnalyticsInteractor$cclevent_release(analyticsManager, repository, helper));
  }
}
