package com.belmenia.android.interactors;

import com.belmenia.android.interactors.helpers.TMInvitationsInteractorHelper;
import com.belmenia.cclcore.manager.repository.callback.InvitationRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TMInvitationInteractorImpl from four providers. Each get() call asks every provider
 * again, so this factory itself never caches or shares an instance.
 */
@DaggerGenerated
public final class TMInvitationInteractorImpl_Factory implements Factory<TMInvitationInteractorImpl> {
  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<VoyageInformationRepository> voyageInformationRepositoryProvider;

  private final Provider<VoyageLocationRepository> voyageLocationRepositoryProvider;

  private final Provider<TMInvitationsInteractorHelper> helperProvider;

  public TMInvitationInteractorImpl_Factory(
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<TMInvitationsInteractorHelper> helperProvider) {
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.voyageInformationRepositoryProvider = voyageInformationRepositoryProvider;
    this.voyageLocationRepositoryProvider = voyageLocationRepositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public TMInvitationInteractorImpl get() {
    // Argument order must match the TMInvitationInteractorImpl constructor: invitation, voyage
    // information, voyage location, then helper. Swapping two same-typed parameters would compile
    // only if types matched, so keep the order aligned.
    return newInstance(invitationRepositoryProvider.get(), voyageInformationRepositoryProvider.get(), voyageLocationRepositoryProvider.get(), helperProvider.get());
  }

  public static TMInvitationInteractorImpl_Factory create(
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<TMInvitationsInteractorHelper> helperProvider) {
    return new TMInvitationInteractorImpl_Factory(invitationRepositoryProvider, voyageInformationRepositoryProvider, voyageLocationRepositoryProvider, helperProvider);
  }

  /**
   * Direct construction path that bypasses providers. Callers that already hold the four
   * dependencies can use it, and it applies no null checks of its own.
   */
  public static TMInvitationInteractorImpl newInstance(InvitationRepository invitationRepository,
      VoyageInformationRepository voyageInformationRepository,
      VoyageLocationRepository voyageLocationRepository,
      TMInvitationsInteractorHelper helper) {
    return new TMInvitationInteractorImpl(invitationRepository, voyageInformationRepository, voyageLocationRepository, helper);
  }
}
