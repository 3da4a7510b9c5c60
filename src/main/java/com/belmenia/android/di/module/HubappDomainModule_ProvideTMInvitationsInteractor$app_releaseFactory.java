package com.belmenia.android.di.module;

import com.belmenia.android.interactors.TMInvitationInteractor;
import com.belmenia.android.interactors.helpers.TMInvitationsInteractorHelper;
import com.belmenia.cclcore.manager.repository.callback.InvitationRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for TMInvitationInteractor. It takes the invitation, voyage information and voyage
 * location repositories plus the helper, and the helper in turn depends on TMInvitationsMapper.
 */
@DaggerGenerated
public final class HubappDomainModule_ProvideTMInvitationsInteractor$app_releaseFactory implements Factory<TMInvitationInteractor> {
  private final HubappDomainModule module;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<VoyageInformationRepository> voyageInformationRepositoryProvider;

  private final Provider<VoyageLocationRepository> voyageLocationRepositoryProvider;

  private final Provider<TMInvitationsInteractorHelper> helperProvider;

  public HubappDomainModule_ProvideTMInvitationsInteractor$app_releaseFactory(
      HubappDomainModule module, Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<TMInvitationsInteractorHelper> helperProvider) {
    this.module = module;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.voyageInformationRepositoryProvider = voyageInformationRepositoryProvider;
    this.voyageLocationRepositoryProvider = voyageLocationRepositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public TMInvitationInteractor get() {
    // Resolving helperProvider here also builds its mapper through the helper's own factory.
    return provideTMInvitationsInteractor$app_release(module, invitationRepositoryProvider.get(), voyageInformationRepositoryProvider.get(), voyageLocationRepositoryProvider.get(), helperProvider.get());
  }

  public static HubappDomainModule_ProvideTMInvitationsInteractor$app_releaseFactory create(
      HubappDomainModule module, Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<TMInvitationsInteractorHelper> helperProvider) {
    return new HubappDomainModule_ProvideTMInvitationsInteractor$app_releaseFactory(module, invitationRepositoryProvider, voyageInformationRepositoryProvider, voyageLocationRepositoryProvider, helperProvider);
  }

  public static TMInvitationInteractor provideTMInvitationsInteractor$app_release(
      HubappDomainModule module, InvitationRepository invitationRepository,
      VoyageInformationRepository voyageInformationRepository,
      VoyageLocationRepository voyageLocationRepository, TMInvitationsInteractorHelper helper) {
    // checkNotNullFromProvides makes a null interactor from the module throw at injection time.
    return Preconditions.checkNotNullFromProvides(module.provideTMInvitationsInteractor$app_release(invitationRepository, voyageInformationRepository, voyageLocationRepository, helper));
  }
}
