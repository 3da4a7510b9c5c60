package com.belmenia.android.di.module;

import com.belmenia.android.interactors.helpers.TMInvitationsInteractorHelper;
import com.belmenia.android.interactors.mapper.TMInvitationsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for TMInvitationsInteractorHelper. Its only input is TMInvitationsMapper, which is
 * resolved on every get().
 */
@DaggerGenerated
public final class HubappDomainModule_ProvideTMInteractorHelper$app_releaseFactory implements Factory<TMInvitationsInteractorHelper> {
  private final HubappDomainModule module;

  private final Provider<TMInvitationsMapper> mapperProvider;

  public HubappDomainModule_ProvideTMInteractorHelper$app_releaseFactory(HubappDomainModule module,
      Provider<TMInvitationsMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TMInvitationsInteractorHelper get() {
    return provideTMInteractorHelper$app_release(module, mapperProvider.get());
  }

  public static HubappDomainModule_ProvideTMInteractorHelper$app_releaseFactory create(
      HubappDomainModule module, Provider<TMInvitationsMapper> mapperProvider) {
    return new HubappDomainModule_ProvideTMInteractorHelper$app_releaseFactory(module, mapperProvider);
  }

  public static TMInvitationsInteractorHelper provideTMInteractorHelper$app_release(
      HubappDomainModule module, TMInvitationsMapper mapper) {
    // A null helper from the module fails here instead of reaching TMInvitationInteractor.
    return Preconditions.checkNotNullFromProvides(module.provideTMInteractorHelper$app_release(mapper));
  }
}
