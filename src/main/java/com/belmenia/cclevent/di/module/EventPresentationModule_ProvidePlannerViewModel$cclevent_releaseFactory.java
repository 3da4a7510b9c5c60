package com.belmenia.cclevent.di.module;

import androidx.lifecycle.ViewModel;

import com.belmenia.cclevent.domain.interactor.PlannerInteractor;
import com.belmenia.cclevent.domain.interactor.analytics.planner.PlannerAnalyticsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the planner ViewModel, combining the planner interactor with its analytics
 * interactor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventPresentationModule_ProvidePlannerViewModel$cclevent_releaseFactory implements Factory<ViewModel> {
  private final EventPresentationModule module;

  private final Provider<PlannerInteractor> interactorProvider;

  private final Provider<PlannerAnalyticsInteractor> analyticsInteractorProvider;

  public EventPresentationModule_ProvidePlannerViewModel$cclevent_releaseFactory(
      EventPresentationModule module, Provider<PlannerInteractor> interactorProvider,
      Provider<PlannerAnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // Both providers are invoked on each get(): the main interactor first, then the analytics one.
    return providePlannerViewModel$cclevent_release(module, interactorProvider.get(), analyticsInteractorProvider.get());
  }

  // Only captures the module and providers. No dependency is created until get() is called.
  public static EventPresentationModule_ProvidePlannerViewModel$cclevent_releaseFactory create(
      EventPresentationModule module, Provider<PlannerInteractor> interactorProvider,
      Provider<PlannerAnalyticsInteractor> analyticsInteractorProvider) {
    return new EventPresentationModule_ProvidePlannerViewModel$cclevent_releaseFactory(module, interactorProvider, analyticsInteractorProvider);
  }

  public static ViewModel providePlannerViewModel$cclevent_release(
      EventPresentationModule instance, PlannerInteractor interactor,
      PlannerAnalyticsInteractor analyticsInteractor) {
    // Parameter order mirrors the module method. A null result raises an exception here instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providePlannerViewModel$cclevent_release(interactor, analyticsInteractor));
  }
}
