package com.belmenia.cclevent.di.module;

import androidx.lifecycle.ViewModel;

import com.belmenia.cclcommonfeature.business.reservation.interactor.EventReservationInteractor;
import com.belmenia.cclevent.domain.interactor.EventPagerInteractor;
import com.belmenia.cclevent.domain.interactor.analytics.eventPager.EventPagerAnalyticsInteractor;
import com.belmenia.cclevent.ui.debarkreservation.reservation.domain.interactor.DebarkationReservationInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the event pager ViewModel, which depends on four interactors resolved through
 * providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventPresentationModule_ProvideEventPagerViewModel$cclevent_releaseFactory implements Factory<ViewModel> {
  private final EventPresentationModule module;

  private final Provider<EventPagerInteractor> interactorProvider;

  private final Provider<EventReservationInteractor> eventReservationInteractorProvider;

  private final Provider<DebarkationReservationInteractor> debarkationReservationInteractorProvider;

  private final Provider<EventPagerAnalyticsInteractor> analyticsInteractorProvider;

  public EventPresentationModule_ProvideEventPagerViewModel$cclevent_releaseFactory(
      EventPresentationModule module, Provider<EventPagerInteractor> interactorProvider,
      Provider<EventReservationInteractor> eventReservationInteractorProvider,
      Provider<DebarkationReservationInteractor> debarkationReservationInteractorProvider,
      Provider<EventPagerAnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.eventReservationInteractorProvider = eventReservationInteractorProvider;
    this.debarkationReservationInteractorProvider = debarkationReservationInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are resolved left to right in parameter order, so any side effects in their
    // construction follow that order. Every get() resolves all four again.
    return provideEventPagerViewModel$cclevent_release(module, interactorProvider.get(), eventReservationInteractorProvider.get(), debarkationReservationInteractorProvider.get(), analyticsInteractorProvider.get());
  }

  // Static entry point used by the generated component. The providers are stored without being
  // called, so nothing is built until get().
  public static EventPresentationModule_ProvideEventPagerViewModel$cclevent_releaseFactory create(
      EventPresentationModule module, Provider<EventPagerInteractor> interactorProvider,
      Provider<EventReservationInteractor> eventReservationInteractorProvider,
      Provider<DebarkationReservationInteractor> debarkationReservationInteractorProvider,
      Provider<EventPagerAnalyticsInteractor> analyticsInteractorProvider) {
    return new EventPresentationModule_ProvideEventPagerViewModel$cclevent_releaseFactory(module, interactorProvider, eventReservationInteractorProvider, debarkationReservationInteractorProvider, analyticsInteractorProvider);
  }

  public static ViewModel provideEventPagerViewModel$cclevent_release(EventPresentationModule instance,
      EventPagerInteractor interactor, EventReservationInteractor eventReservationInteractor,
      DebarkationReservationInteractor debarkationReservationInteractor,
      EventPagerAnalyticsInteractor analyticsInteractor) {
    // Argument order must match the module method's signature exactly. Reordering the parameters
    // there requires regenerating this factory. A null result throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideEventPagerViewModel$cclevent_release(interactor, eventReservationInteractor, debarkationReservationInteractor, analyticsInteractor));
  }
}
