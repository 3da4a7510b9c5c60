package com.belmenia.cclevent.domain.interactor.analytics.planner;

import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper.AnalyticsInteractionHelper;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PlannerAnalyticsInteractorImpl on every get(); any sharing of one instance has to
 * come from the component's scoping, not from this factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlannerAnalyticsInteractorImpl_Factory implements Factory<PlannerAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EventRepository> repositoryProvider;

  private final Provider<AnalyticsInteractionHelper> helperProvider;

  public PlannerAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventRepository> repositoryProvider, Provider<AnalyticsInteractionHelper> helperProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PlannerAnalyticsInteractorImpl get() {
    // Each call pulls fresh values from all three providers before constructing, so nothing from a
    // previous call is reused here.
    return newInstance(analyticsManagerProvider.get(), repositoryProvider.get(), helperProvider.get());
  }

  public static PlannerAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventRepository> repositoryProvider, Provider<AnalyticsInteractionHelper> helperProvider) {
    return new PlannerAnalyticsInteractorImpl_Factory(analyticsManagerProvider, repositoryProvider, helperProvider);
  }

  // Lets callers construct the interactor directly from ready dependencies; its argument order
  // mirrors the interactor's constructor and must change with it.
  public static PlannerAnalyticsInteractorImpl newInstance(AnalyticsManager analyticsManager,
      EventRepository repository, AnalyticsInteractionHelper helper) {
    return new PlannerAnalyticsInteractorImpl(analyticsManager, repository, helper);
  }
}
