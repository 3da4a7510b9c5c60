package com.belmenia.android.di.module;

import com.belmenia.android.invitation.domain.mapper.InvitationTakeoverMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for InvitationTakeoverMapper. It has no dependencies, so get() only delegates to the
 * module.
 */
@DaggerGenerated
public final class HubappDomainModule_ProvideInvitationTakeoverMapperImpl$app_releaseFactory implements Factory<InvitationTakeoverMapper> {
  private final HubappDomainModule module;

  public HubappDomainModule_ProvideInvitationTakeoverMapperImpl$app_releaseFactory(
      HubappDomainModule module) {
    this.module = module;
  }

  @Override
  public InvitationTakeoverMapper get() {
    return provideInvitationTakeoverMapperImpl$app_release(module);
  }

  public static HubappDomainModule_ProvideInvitationTakeoverMapperImpl$app_releaseFactory create(
      HubappDomainModule module) {
    return new HubappDomainModule_ProvideInvitationTakeoverMapperImpl$app_releaseFactory(module);
  }

  public static InvitationTakeoverMapper provideInvitationTakeoverMapperImpl$app_release(
      HubappDomainModule module) {
    // A null mapper from the module throws here instead of propagating.
    return Preconditions.checkNotNullFromProvides(module.provideInvitationTakeoverMapperImpl$app_release());
  }
}
