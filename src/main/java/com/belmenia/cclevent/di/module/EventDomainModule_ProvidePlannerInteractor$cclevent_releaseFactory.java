package com.belmenia.cclevent.di.module;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclcore.manager.repository.callback.InvitationRepository;
import com.belmenia.cclcore.manager.repository.callback.PlannerRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository;
import com.belmenia.cclevent.domain.PlannerInteractorImplHelper;
import com.belmenia.cclevent.domain.interactor.PlannerInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a PlannerInteractor by handing seven dependencies to the module's provider method; no
 * instance is kept, so every get() call asks the module again.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDomainModule_ProvidePlannerInteractor$cclevent_releaseFactory implements Factory<PlannerInteractor> {
  private final EventDomainModule module;

  private final Provider<PlannerInteractorImplHelper> helperProvider;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<VoyageLocationRepository> voyageLocationRepositoryProvider;

  private final Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<PlannerRepository> plannerRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  // Each Provider is stored unresolved, so no dependency is created until get() runs.
  public EventDomainModule_ProvidePlannerInteractor$cclevent_releaseFactory(
      EventDomainModule module, Provider<PlannerInteractorImplHelper> helperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<PlannerRepository> plannerRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.voyageLocationRepositoryProvider = voyageLocationRepositoryProvider;
    this.eventFavoriteRepositoryProvider = eventFavoriteRepositoryProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.plannerRepositoryProvider = plannerRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public PlannerInteractor get() {
    // Every provider is resolved on each call, in declaration order; whether a dependency is
    // shared or fresh is decided by that provider, not here.
    return providePlannerInteractor$cclevent_release(module, helperProvider.get(), preferencesManagerProvider.get(), voyageLocationRepositoryProvider.get(), eventFavoriteRepositoryProvider.get(), invitationRepositoryProvider.get(), plannerRepositoryProvider.get(), eventRepositoryProvider.get());
  }

  // Static entry point for wiring this factory into a component; it only stores its arguments and
  // resolves nothing.
  public static EventDomainModule_ProvidePlannerInteractor$cclevent_releaseFactory create(
      EventDomainModule module, Provider<PlannerInteractorImplHelper> helperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<PlannerRepository> plannerRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    return new EventDomainModule_ProvidePlannerInteractor$cclevent_releaseFactory(module, helperProvider, preferencesManagerProvider, voyageLocationRepositoryProvider, eventFavoriteRepositoryProvider, invitationRepositoryProvider, plannerRepositoryProvider, eventRepositoryProvider);
  }

  // Callable without a factory instance; the argument order must match the module method's
  // signature, because a swap between two repository types of the same shape would not compile
  // only when their types differ.
  public static PlannerInteractor providePlannerInteractor$cclevent_release(
      EventDomainModule instance, PlannerInteractorImplHelper helper,
      CclPreferencesManager preferencesManager,
      VoyageLocationRepository voyageLocationRepository,
      EventFavoriteRepository eventFavoriteRepository,
      InvitationRepository invitationRepository, PlannerRepository plannerRepository,
      EventRepository eventRepository) {
    // A null from the module method throws here instead of reaching injection sites, because the
    // binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePlannerInteractor$cclevent_release(helper, preferencesManager, voyageLocationRepository, eventFavoriteRepository, invitationRepository, plannerRepository, eventRepository));
  }
}
