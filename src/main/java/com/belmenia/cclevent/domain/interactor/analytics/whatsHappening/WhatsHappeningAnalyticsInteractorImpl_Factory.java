package com.belmenia.cclevent.domain.interactor.analytics.whatsHappening;

import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper.AnalyticsInteractionHelper;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new WhatsHappeningAnalyticsInteractorImpl on every get(); any sharing of one instance
 * has to come from the component's scoping, not from this factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhatsHappeningAnalyticsInteractorImpl_Factory implements Factory<WhatsHappeningAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EventRepository> repositoryProvider;

  private final Provider<AnalyticsInteractionHelper> helperProvider;

  public WhatsHappeningAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventRepository> repositoryProvider, Provider<AnalyticsInteractionHelper> helperProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public WhatsHappeningAnalyticsInteractorImpl get() {
    // Providers are queried in the same order as the constructor parameters, so each get() yields
    // one interactor with three freshly requested dependencies.
    return newInstance(analyticsManagerProvider.get(), repositoryProvider.get(), helperProvider.get());
  }

  public static WhatsHappeningAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventRepository> repositoryProvider, Provider<AnalyticsInteractionHelper> helperProvider) {
    return new WhatsHappeningAnalyticsInteractorImpl_Factory(analyticsManagerProvider, repositoryProvider, helperProvider);
  }

  // Direct construction path that bypasses the providers; its parameter list has to stay aligned
  // with the interactor's constructor.
  public static WhatsHappeningAnalyticsInteractorImpl newInstance(AnalyticsManager analyticsManager,
      EventRepository repository, AnalyticsInteractionHelper helper) {
    return new WhatsHappeningAnalyticsInteractorImpl(analyticsManager, repository, helper);
  }
}
