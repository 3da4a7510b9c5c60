package com.belmenia.cclevent.di.module;

import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper.AnalyticsInteractionHelper;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclevent.domain.interactor.analytics.planner.PlannerAnalyticsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a PlannerAnalyticsInteractor from the module and three providers; it
 * holds no instance, so every get call asks the module again.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventAnalyticsDomainModule_ProvidePlannerAnalyticsInteractor$cclevent_releaseFactory implements Factory<PlannerAnalyticsInteractor> {
  private final EventAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EventRepository> repositoryProvider;

  private final Provider<AnalyticsInteractionHelper> helperProvider;

  public EventAnalyticsDomainModule_ProvidePlannerAnalyticsInteractor$cclevent_releaseFactory(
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
  public PlannerAnalyticsInteractor get() {
    // Each call pulls fresh values from all three providers before delegating to the module.
    return providePlannerAnalyticsInteractor$cclevent_release(module, analyticsManagerProvider.get(), repositoryProvider.get(), helperProvider.get());
  }

  public static EventAnalyticsDomainModule_ProvidePlannerAnalyticsInteractor$cclevent_releaseFactory create(
      EventAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventRepository> repositoryProvider,
      Provider<AnalyticsInteractionHelper> helperProvider) {
    return new EventAnalyticsDomainModule_ProvidePlannerAnalyticsInteractor$cclevent_releaseFactory(module, analyticsManagerProvider, repositoryProvider, helperProvider);
  }

  public static PlannerAnalyticsInteractor providePlannerAnalyticsInteractor$cclevent_release(
      EventAnalyticsDomainModule instance, AnalyticsManager analyticsManager,
      EventRepository repository, AnalyticsInteractionHelper helper) {
    // The module method must not return null; if it does, this check throws rather than letting a
    // null binding through.
    return Preconditions.checkNotNullFromProvides(instance.providePlannerAnalyticsInteractor$cclevent_release(analyticsManager, repository, helper));
  }
}
