package com.belmenia.cclcommonfeature.di.module;

import com.belmenia.cclcommonfeature.background.util.NotificationUtil;
import com.belmenia.cclcommonfeature.background.work.job.ExpiredNotificationJob;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;
import com.belmenia.cclcore.shiptime.ShipTimeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ExpiredNotificationJob. It is built from ship time, the core notification
 * manager and notification utilities.
 */
public final class NotificationModule_ProvideExpiredNotificationJob$cclcommonfeature_releaseFactory
    implements Factory<ExpiredNotificationJob> {
  private final NotificationModule module;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  public NotificationModule_ProvideExpiredNotificationJob$cclcommonfeature_releaseFactory(
      NotificationModule module, Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<NotificationUtil> notificationUtilProvider) {
    this.module = module;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.cclCoreNotificationManagerProvider = cclCoreNotificationManagerProvider;
    this.notificationUtilProvider = notificationUtilProvider;
  }

  @Override
  public ExpiredNotificationJob get() {
    return provideExpiredNotificationJob$cclcommonfeature_release(module, shipTimeManagerProvider.get(), cclCoreNotificationManagerProvider.get(), notificationUtilProvider.get());
  }

  public static NotificationModule_ProvideExpiredNotificationJob$cclcommonfeature_releaseFactory create(
      NotificationModule module, Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<NotificationUtil> notificationUtilProvider) {
    return new NotificationModule_ProvideExpiredNotificationJob$cclcommonfeature_releaseFactory(module, shipTimeManagerProvider, cclCoreNotificationManagerProvider, notificationUtilProvider);
  }

  /**
   * Static path to the module method. Argument order is ship time manager, core manager, then
   * util.
   */
  public static ExpiredNotificationJob provideExpiredNotificationJob$cclcommonfeature_release(
      NotificationModule instance, ShipTimeManager shipTimeManager,
      CclCoreNotificationManager cclCoreNotificationManager, NotificationUtil notificationUtil) {
    ExpiredNotificationJob proxyResult = instance.provideExpiredNotificationJob$cclcommonfeature_release(shipTimeManager, cclCoreNotificationManager, notificationUtil);
    // This enforces a non-null job from the module method.
    return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
  }
}
