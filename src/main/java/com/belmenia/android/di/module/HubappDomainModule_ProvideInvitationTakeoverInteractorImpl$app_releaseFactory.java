package com.belmenia.android.di.module;

import com.belmenia.android.invitation.domain.helper.InvitationTakeoverInteractorHelper;
import com.belmenia.android.invitation.domain.interactor.InvitationTakeoverInteractor;
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerInvitationTakeover;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclcore.manager.repository.callback.InvitationRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for InvitationTakeoverInteractor, built from six dependencies. Its helper comes from
 * another binding, so the helper's own mapper and time dependencies are resolved through that
 * binding and not here.
 */
@DaggerGenerated
public final class HubappDomainModule_ProvideInvitationTakeoverInteractorImpl$app_releaseFactory implements Factory<InvitationTakeoverInteractor> {
  private final HubappDomainModule module;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<VoyageInformationRepository> voyageInformationRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<ProductFeatureManagerInvitationTakeover> pfManagerProvider;

  private final Provider<InvitationTakeoverInteractorHelper> helperProvider;

  public HubappDomainModule_ProvideInvitationTakeoverInteractorImpl$app_releaseFactory(
      HubappDomainModule module, Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<ProductFeatureManagerInvitationTakeover> pfManagerProvider,
      Provider<InvitationTakeoverInteractorHelper> helperProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.voyageInformationRepositoryProvider = voyageInformationRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.pfManagerProvider = pfManagerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public InvitationTakeoverInteractor get() {
    // All six providers are called before the module method runs. A failure in any one of them
    // stops the interactor from being built.
    return provideInvitationTakeoverInteractorImpl$app_release(module, preferencesManagerProvider.get(), invitationRepositoryProvider.get(), voyageInformationRepositoryProvider.get(), eventRepositoryProvider.get(), pfManagerProvider.get(), helperProvider.get());
  }

  /**
   * Static entry point used to wire this factory. The parameter order must match the constructor,
   * because same-typed mistakes would not compile but reordered distinct types would.
   */
  public static HubappDomainModule_ProvideInvitationTakeoverInteractorImpl$app_releaseFactory create(
      HubappDomainModule module, Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<ProductFeatureManagerInvitationTakeover> pfManagerProvider,
      Provider<InvitationTakeoverInteractorHelper> helperProvider) {
    return new HubappDomainModule_ProvideInvitationTakeoverInteractorImpl$app_releaseFactory(module, preferencesManagerProvider, invitationRepositoryProvider, voyageInformationRepositoryProvider, eventRepositoryProvider, pfManagerProvider, helperProvider);
  }

  public static InvitationTakeoverInteractor provideInvitationTakeoverInteractorImpl$app_release(
      HubappDomainModule module, CclPreferencesManager preferencesManager,
      InvitationRepository invitationRepository,
      VoyageInformationRepository voyageInformationRepository,
      EventRepository eventRepository,
      ProductFeatureManagerInvitationTakeover pfManager,
      InvitationTakeoverInteractorHelper helper) {
    // Rejects a null interactor from the module with a NullPointerException, so consumers can rely
    // on a non-null InvitationTakeoverInteractor.
    return Preconditions.checkNotNullFromProvides(module.provideInvitationTakeoverInteractorImpl$app_release(preferencesManager, invitationRepository, voyageInformationRepository, eventRepository, pfManager, helper));
  }
}
