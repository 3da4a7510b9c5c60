package com.belmenia.cclcommonfeature.di.module;

import com.belmenia.cclcommonfeature.background.notification.manager.OldNotificationManager;
import com.belmenia.cclcommonfeature.background.util.NotificationUtil;
import com.belmenia.cclcommonfeature.background.work.job.NotificationTakeoverJob;
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.NotificationTakeOverHelper;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;
import com.belmenia.cclcore.shiptime.ShipTimeManager;
import com.belmenia.cclnotification.notification.manager.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a NotificationTakeoverJob through the module's
 * provideYtdNotificationJob method; each get() call builds a fresh job, since nothing here caches
 * the result.
 */
@DaggerGenerated
public final class OldNotificationModule_ProvideYtdNotificationJob$cclcommonfeature_releaseFactory implements Factory<NotificationTakeoverJob> {
  /**
   * Module instance on which the non-static provides method is invoked; it must be non-null before
   * get() is called.
   */
  private final OldNotificationModule module;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider;

  private final Provider<OldNotificationManager> oldNotificationManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<NotificationTakeOverHelper> takeOverHelperProvider;

  public OldNotificationModule_ProvideYtdNotificationJob$cclcommonfeature_releaseFactory(
      OldNotificationModule module,
      Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<OldNotificationManager> oldNotificationManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<NotificationTakeOverHelper> takeOverHelperProvider) {
    this.module = module;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.cclCoreNotificationManagerProvider = cclCoreNotificationManagerProvider;
    this.oldNotificationManagerProvider = oldNotificationManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.takeOverHelperProvider = takeOverHelperProvider;
  }

  @Override
  public NotificationTakeoverJob get() {
    // Every dependency is pulled from its provider on each call, so scoping is decided by the
    // providers passed in, not by this factory.
    return provideYtdNotificationJob$cclcommonfeature_release(module, shipTimeManagerProvider.get(), cclCoreNotificationManagerProvider.get(), oldNotificationManagerProvider.get(), notificationManagerProvider.get(), cclPreferencesManagerProvider.get(), notificationUtilProvider.get(), takeOverHelperProvider.get());
  }

  /**
   * The order of arguments must match the constructor; every provider is of a distinct type, so a
   * swap would not compile.
   */
  public static OldNotificationModule_ProvideYtdNotificationJob$cclcommonfeature_releaseFactory create(
      OldNotificationModule module,
      Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<OldNotificationManager> oldNotificationManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<NotificationTakeOverHelper> takeOverHelperProvider) {
    return new OldNotificationModule_ProvideYtdNotificationJob$cclcommonfeature_releaseFactory(module, shipTimeManagerProvider, cclCoreNotificationManagerProvider, oldNotificationManagerProvider, notificationManagerProvider, cclPreferencesManagerProvider, notificationUtilProvider, takeOverHelperProvider);
  }

  /**
   * Static entry point that lets generated components call the module method directly with already
   * resolved dependencies, bypassing the providers.
   */
  public static NotificationTakeoverJob provideYtdNotificationJob$cclcommonfeature_release(
      OldNotificationModule instance, ShipTimeManager shipTimeManager,
      CclCoreNotificationManager cclCoreNotificationManager,
      OldNotificationManager oldNotificationManager,
      NotificationManager notificationManager, CclPreferencesManager cclPreferencesManager,
      NotificationUtil notificationUtil, NotificationTakeOverHelper takeOverHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the module must never return null here.
    return Preconditions.checkNotNullFromProvides(instance.provideYtdNotificationJob$cclcommonfeature_release(shipTimeManager, cclCoreNotificationManager, oldNotificationManager, notificationManager, cclPreferencesManager, notificationUtil, takeOverHelper));
  }
}
