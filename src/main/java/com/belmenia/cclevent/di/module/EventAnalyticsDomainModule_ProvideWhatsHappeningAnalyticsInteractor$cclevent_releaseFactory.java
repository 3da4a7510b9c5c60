package com.belmenia.cclevent.di.module;

import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper.AnalyticsInteractionHelper;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclevent.domain.interactor.analytics.whatsHappening.WhatsHappeningAnalyticsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a WhatsHappeningAnalyticsInteractor from the module and three
 * providers, creating a new one per get call unless a scope caches it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventAnalyticsDomainModule_ProvideWhatsHappeningAnalyticsInteractor$cclevent_releaseFactory implements Factory<WhatsHappeningAnalyticsInteractor> {
  private final EventAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EventRepository> repositoryProvider;

  private final Provider<AnalyticsInteractionHelper> helperProvider;

  public EventAnalyticsDomainModule_ProvideWhatsHappeningAnalyticsInteractor$cclevent_releaseFactory(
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
  public WhatsHappeningAnalyticsInteractor get() {
    // Dependencies are fetched from their providers on each call, so their lifetimes follow their
    // own bindings.
    return provideWhatsHappeningAnalyticsInteractor$cclevent_release(module, analyticsManagerProvider.get(), repositoryProvider.get(), helperProvider.get());
  }

  public static EventAnalyticsDomainModule_ProvideWhatsHappeningAnalyticsInteractor$cclevent_releaseFactory create(
      EventAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventRepository> repositoryProvider,
      Provider<AnalyticsInteractionHelper> helperProvider) {
    return new EventAnalyticsDomainModule_ProvideWhatsHappeningAnalyticsInteractor$cclevent_releaseFactory(module, analyticsManagerProvider, repositoryProvider, helperProvider);
  }

  public static WhatsHappeningAnalyticsInteractor provideWhatsHappeningAnalyticsInteractor$cclevent_release(
      EventAnalyticsDomainModule instance, AnalyticsManager analyticsManager,
      EventRepository repository, AnalyticsInteractionHelper helper) {
    // Rejects a null result from the module method with a NullPointerException so injection never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideWhatsHappeningAnalyticsInteractor$cclevent_release(analyticsManager, repository, helper));
  }
}
