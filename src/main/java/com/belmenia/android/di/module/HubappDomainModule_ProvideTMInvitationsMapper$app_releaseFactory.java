package com.belmenia.android.di.module;

import com.belmenia.android.interactors.mapper.TMInvitationsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the mapper; it holds only the module, so each get() asks the module again and any
 * reuse of one instance is up to the module or the graph.
 */
@DaggerGenerated
public final class HubappDomainModule_ProvideTMInvitationsMapper$app_releaseFactory implements Factory<TMInvitationsMapper> {
  private final HubappDomainModule module;

  public HubappDomainModule_ProvideTMInvitationsMapper$app_releaseFactory(HubappDomainModule module) {
    this.module = module;
  }

  @Override
  public TMInvitationsMapper get() {
    return provideTMInvitationsMapper$app_release(module);
  }

  public static HubappDomainModule_ProvideTMInvitationsMapper$app_releaseFactory create(
      HubappDomainModule module) {
    return new HubappDomainModule_ProvideTMInvitationsMapper$app_releaseFactory(module);
  }

  public static TMInvitationsMapper provideTMInvitationsMapper$app_release(
      HubappDomainModule module) {
    // checkNotNullFromProvides makes a null from the module method fail here, at the binding,
    // rather than later where the mapper is used.
    return Preconditions.checkNotNullFromProvides(module.provideTMInvitationsMapper$app_release());
  }
}
