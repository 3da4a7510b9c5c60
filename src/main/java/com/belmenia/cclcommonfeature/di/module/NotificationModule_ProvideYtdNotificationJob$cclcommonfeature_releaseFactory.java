package com.belmenia.cclcommonfeature.di.module;

import com.belmenia.cclcommonfeature.background.notification.manager.CclNotificationManager;
import com.belmenia.cclcommonfeature.background.util.NotificationUtil;
import com.belmenia.cclcommonfeature.background.work.job.YtdNotificationJob;
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.NotificationTakeOverHelper;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;
import com.belmenia.cclcore.shiptime.ShipTimeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for YtdNotificationJob. Besides the notification managers, it also depends on
 * preferences and the take-over helper, so it pulls in the most of these factories.
 */
public final class NotificationModule_ProvideYtdNotificationJob$cclcommonfeature_releaseFactory implements Factory<YtdNotificationJob> {
  private final NotificationModule module;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider;

  private final Provider<CclNotificationManager> cclNotificationManagerProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  /**
   * The field is named takeOverHelper but is typed NotificationTakeOverHelper. The binding is
   * matched by type, not by name.
   */
  private final Provider<NotificationTakeOverHelper> takeOverHelperProvider;

  public NotificationModule_ProvideYtdNotificationJob$cclcommonfeature_releaseFactory(
      NotificationModule module, Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<CclNotificationManager> cclNotificationManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<NotificationTakeOverHelper> takeOverHelperProvider) {
    this.module = module;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.cclCoreNotificationManagerProvider = cclCoreNotificationManagerProvider;
    this.cclNotificationManagerProvider = cclNotificationManagerProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.takeOverHelperProvider = takeOverHelperProvider;
  }

  @Override
  public YtdNotificationJob get() {
    // The seven dependencies are fetched in declaration order on every call, so nothing is cached
    // between jobs unless the component scopes the bindings.
    return provideYtdNotificationJob$cclcommonfeature_release(module, shipTimeManagerProvider.get(), cclCoreNotificationManagerProvider.get(), cclNotificationManagerProvider.get(), cclPreferencesManagerProvider.get(), notificationUtilProvider.get(), takeOverHelperProvider.get());
  }

  /**
   * This only stores the providers. An unsatisfied binding shows up when get() is called, not when
   * create() runs.
   */
  public static NotificationModule_ProvideYtdNotificationJob$cclcommonfeature_releaseFactory create(
      NotificationModule module, Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<CclNotificationManager> cclNotificationManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<NotificationTakeOverHelper> takeOverHelperProvider) {
    return new NotificationModule_ProvideYtdNotificationJob$cclcommonfeature_releaseFactory(module, shipTimeManagerProvider, cclCoreNotificationManagerProvider, cclNotificationManagerProvider, cclPreferencesManagerProvider, notificationUtilProvider, takeOverHelperProvider);
  }

  /**
   * Two CclNotificationManager-style types appear side by side, core and feature. They differ in
   * type, so passing one in place of the other cannot compile.
   */
  public static YtdNotificationJob provideYtdNotificationJob$cclcommonfeature_release(
      NotificationModule module, ShipTimeManager shipTimeManager,
      CclCoreNotificationManager cclCoreNotificationManager,
      CclNotificationManager cclNotificationManager,
      CclPreferencesManager cclPreferencesManager, NotificationUtil notificationUtil,
      NotificationTakeOverHelper takeOverHelper) {
    // Throws NullPointerException with the quoted message if the module method returns null.
    return Preconditions.checkNotNull(module.provideYtdNotificationJob$cclcommonfeature_release(shipTimeManager, cclCoreNotificationManager, cclNotificationManager, cclPreferencesManager, notificationUtil, takeOverHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
