package com.belmenia.cclcommonfeature.di.module;

import com.belmenia.cclcommonfeature.background.work.timer.ForegroundTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ForegroundTimer. It needs only the module, so no providers are held.
 */
public final class NotificationModule_ProvideForegroundTimer$cclcommonfeature_releaseFactory
    implements Factory<ForegroundTimer> {
  private final NotificationModule module;

  public NotificationModule_ProvideForegroundTimer$cclcommonfeature_releaseFactory(
      NotificationModule module) {
    this.module = module;
  }

  @Override
  public ForegroundTimer get() {
    return provideForegroundTimer$cclcommonfeature_release(module);
  }

  public static NotificationModule_ProvideForegroundTimer$cclcommonfeature_releaseFactory create(
      NotificationModule module) {
    return new NotificationModule_ProvideForegroundTimer$cclcommonfeature_releaseFactory(module);
  }

  public static ForegroundTimer provideForegroundTimer$cclcommonfeature_release(
      NotificationModule instance) {
    ForegroundTimer proxyResult = instance.provideForegroundTimer$cclcommonfeature_release();
    // A null timer from the module throws here.
    return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
  }
}
