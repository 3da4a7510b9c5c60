package com.belmenia.cclcommonfeature.di.module;

import com.belmenia.cclcommonfeature.background.work.job.NotificationJob;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;
import com.belmenia.cclcore.shiptime.ShipTimeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationJob. Nothing is resolved at construction; the ship-time and core
 * notification managers are fetched on every get().
 */
public final class NotificationModule_ProvideNotificationJob$cclcommonfeature_releaseFactory implements Factory<NotificationJob> {
  private final NotificationModule module;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider;

  public NotificationModule_ProvideNotificationJob$cclcommonfeature_releaseFactory(
      NotificationModule module, Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider) {
    this.module = module;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.cclCoreNotificationManagerProvider = cclCoreNotificationManagerProvider;
  }

  @Override
  public NotificationJob get() {
    // With no scoping in this class, each call can yield a new NotificationJob.
    return provideNotificationJob$cclcommonfeature_release(module, shipTimeManagerProvider.get(), cclCoreNotificationManagerProvider.get());
  }

  public static NotificationModule_ProvideNotificationJob$cclcommonfeature_releaseFactory create(NotificationModule module, Provider<ShipTimeManager> shipTimeManagerProvider, Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider) {
    return new NotificationModule_ProvideNotificationJob$cclcommonfeature_releaseFactory(module, shipTimeManagerProvider, cclCoreNotificationManagerProvider);
  }

  /**
   * Throws NullPointerException with the quoted message if the module returns null, since the
   * provision is not marked nullable.
   */
  public static NotificationJob provideNotificationJob$cclcommonfeature_release(NotificationModule module, ShipTimeManager shipTimeManager, CclCoreNotificationManager cclCoreNotificationManager) {
    return Preconditions.checkNotNull(module.provideNotificationJob$cclcommonfeature_release(shipTimeManager, cclCoreNotificationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
