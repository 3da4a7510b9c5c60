package com.belmenia.cclevent.domain;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclcore.manager.repository.callback.InvitationRepository;
import com.belmenia.cclcore.manager.repository.callback.PlannerRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Dagger factory for PlannerInteractorImpl. It wires in the helper together with the preferences
 * manager and five repository providers.
 */
@DaggerGenerated
public final class PlannerInteractorImpl_Factory implements Factory<PlannerInteractorImpl> {
  /**
   * Holds the coverage probes for this class, and $jacocoInit fills it lazily on first use.
   */
  private static transient /* synthetic */ boolean[] $jacocoData;

  private final Provider<PlannerInteractorImplHelper> helperProvider;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<PlannerRepository> plannerRepositoryProvider;

  private final Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<VoyageLocationRepository> voyageLocationRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  /**
   * Keeps the providers unresolved, so no repository or helper is created until get() runs.
   */
  public PlannerInteractorImpl_Factory(Provider<PlannerInteractorImplHelper> helperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<PlannerRepository> plannerRepositoryProvider,
      Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    boolean[] probes = $jacocoInit();
    this.helperProvider = helperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.plannerRepositoryProvider = plannerRepositoryProvider;
    this.eventFavoriteRepositoryProvider = eventFavoriteRepositoryProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.voyageLocationRepositoryProvider = voyageLocationRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    probes[0] = true;
  }

  @Override
  public PlannerInteractorImpl get() {
    boolean[] probes = $jacocoInit();
    // Asks each provider for a value on every call. When the helper provider is unscoped, each
    // interactor built here gets a new helper, whose own factory builds a new mapper as well.
    // Argument order follows PlannerInteractorImpl's constructor.
    PlannerInteractorImpl plannerInteractorImpl = newInstance(helperProvider.get(), preferencesManagerProvider.get(), plannerRepositoryProvider.get(), eventFavoriteRepositoryProvider.get(), invitationRepositoryProvider.get(), voyageLocationRepositoryProvider.get(), eventRepositoryProvider.get());
    probes[1] = true;
    return plannerInteractorImpl;
  }

  /**
   * Generated components use this static creator in place of the constructor.
   */
  public static PlannerInteractorImpl_Factory create(Provider<PlannerInteractorImplHelper> helperProvider, Provider<CclPreferencesManager> preferencesManagerProvider, Provider<PlannerRepository> plannerRepositoryProvider, Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider, Provider<InvitationRepository> invitationRepositoryProvider, Provider<VoyageLocationRepository> voyageLocationRepositoryProvider, Provider<EventRepository> eventRepositoryProvider) {
    boolean[] probes = $jacocoInit();
    PlannerInteractorImpl_Factory instance = new PlannerInteractorImpl_Factory(helperProvider, preferencesManagerProvider, plannerRepositoryProvider, eventFavoriteRepositoryProvider, invitationRepositoryProvider, voyageLocationRepositoryProvider, eventRepositoryProvider);
    probes[2] = true;
    return instance;
  }

  /**
   * Creates the interactor from instances already in hand, bypassing all providers.
   */
  public static PlannerInteractorImpl newInstance(PlannerInteractorImplHelper helper,
      CclPreferencesManager preferencesManager, PlannerRepository plannerRepository,
      EventFavoriteRepository eventFavoriteRepository, InvitationRepository invitationRepository,
      VoyageLocationRepository voyageLocationRepository, EventRepository eventRepository) {
    boolean[] probes = $jacocoInit();
    PlannerInteractorImpl plannerInteractorImpl = new PlannerInteractorImpl(helper, preferencesManager, plannerRepository, eventFavoriteRepository, invitationRepository, voyageLocationRepository, eventRepository);
    probes[3] = true;
    return plannerInteractorImpl;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // Requests a five-slot probe array tied to this class's id and name. Only slots 0 to 3 are
      // written in the methods shown.
      probes = Offline.getProbes(-6967318340457602092L,
          "com/belmenia/cclevent/domain/PlannerInteractorImpl_Factory", 5);
      $jacocoData = probes;
    }
    return probes;
  }
}
