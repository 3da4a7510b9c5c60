package com.belmenia.android.di.module.precruise.inbox;

import com.belmenia.android.precruise.inbox.domain.mapper.PreCruiseInboxMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the mapper; with no dependencies it relies on the module alone.
 */
@DaggerGenerated
public final class InboxModule_ProvidesPreCruiseInboxMapper$app_releaseFactory implements Factory<PreCruiseInboxMapper> {
  private final InboxModule module;

  public InboxModule_ProvidesPreCruiseInboxMapper$app_releaseFactory(InboxModule module) {
    this.module = module;
  }

  @Override
  public PreCruiseInboxMapper get() {
    return providesPreCruiseInboxMapper$app_release(module);
  }

  public static InboxModule_ProvidesPreCruiseInboxMapper$app_releaseFactory create(
      InboxModule module) {
    return new InboxModule_ProvidesPreCruiseInboxMapper$app_releaseFactory(module);
  }

  public static PreCruiseInboxMapper providesPreCruiseInboxMapper$app_release(InboxModule module) {
    // A null mapper fails here, which stops the inbox helper that depends on it from being built.
    return Preconditions.checkNotNullFromProvides(module.providesPreCruiseInboxMapper$app_release());
  }
}
