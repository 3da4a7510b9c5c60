package com.belmenia.android.interactors.helpers;

import com.belmenia.android.interactors.mapper.TMInvitationsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for TMInvitationsInteractorHelperImpl; every get() makes a new helper around the mapper
 * the provider returns.
 */
@DaggerGenerated
public final class TMInvitationsInteractorHelperImpl_Factory implements Factory<TMInvitationsInteractorHelperImpl> {
  private final Provider<TMInvitationsMapper> mapperProvider;

  public TMInvitationsInteractorHelperImpl_Factory(Provider<TMInvitationsMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TMInvitationsInteractorHelperImpl get() {
    // The mapper is obtained on every call, so whether helpers share a mapper depends on its
    // binding scope.
    return newInstance(mapperProvider.get());
  }

  public static TMInvitationsInteractorHelperImpl_Factory create(
      Provider<TMInvitationsMapper> mapperProvider) {
    return new TMInvitationsInteractorHelperImpl_Factory(mapperProvider);
  }

  public static TMInvitationsInteractorHelperImpl newInstance(TMInvitationsMapper mapper) {
    return new TMInvitationsInteractorHelperImpl(mapper);
  }
}
