package com.belmenia.cclcommonfeature.di.module;

import com.belmenia.cclcommonfeature.background.util.NotificationUtil;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;
import com.belmenia.cclcore.shiptime.ShipTimeManager;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationUtil, which is itself a dependency of the creator and both job
 * factories. Changing its inputs affects all of those graphs.
 */
public final class NotificationModule_ProvideNotificationUtil$cclcommonfeature_releaseFactory implements Factory<NotificationUtil> {
  private final NotificationModule module;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider;

  public NotificationModule_ProvideNotificationUtil$cclcommonfeature_releaseFactory(
      NotificationModule module, Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider) {
    this.module = module;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.cclCoreNotificationManagerProvider = cclCoreNotificationManagerProvider;
  }

  @Override
  public NotificationUtil get() {
    // Providers are read in the order ship time, time util, core manager. This order matches the
    // module method's parameter list and must stay aligned with it.
    return provideNotificationUtil$cclcommonfeature_release(module, shipTimeManagerProvider.get(), timeUtilProvider.get(), cclCoreNotificationManagerProvider.get());
  }

  /**
   * Static entry point for building the factory. It only stores the providers, so missing bindings
   * surface on the first get(), not here.
   */
  public static NotificationModule_ProvideNotificationUtil$cclcommonfeature_releaseFactory create(
      NotificationModule module, Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider) {
    return new NotificationModule_ProvideNotificationUtil$cclcommonfeature_releaseFactory(module, shipTimeManagerProvider, timeUtilProvider, cclCoreNotificationManagerProvider);
  }

  /**
   * Any null from the module is turned into a NullPointerException here, so callers can assume a
   * non-null NotificationUtil.
   */
  public static NotificationUtil provideNotificationUtil$cclcommonfeature_release(
      NotificationModule module, ShipTimeManager shipTimeManager, TimeUtil timeUtil,
      CclCoreNotificationManager cclCoreNotificationManager) {
    return Preconditions.checkNotNull(module.provideNotificationUtil$cclcommonfeature_release(shipTimeManager, timeUtil, cclCoreNotificationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
