package com.belmenia.cclcommonfeature.di.module;

import android.content.Context;

import com.belmenia.cclcommonfeature.background.notification.manager.CclNotificationManager;
import com.belmenia.cclcommonfeature.background.util.NotificationUtil;
import com.belmenia.cclcommonfeature.background.work.job.ShowNotificationJob;
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.MusterHelper;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;
import com.belmenia.cclcore.shiptime.ShipTimeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ShowNotificationJob, which has six dependencies. Constructor, create() and
 * the static provider all take them in the same order, and a reorder must touch all three
 * together.
 */
public final class NotificationModule_ProvideShowNotificationJob$cclcommonfeature_releaseFactory implements Factory<ShowNotificationJob> {
  private final NotificationModule module;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider;

  private final Provider<CclNotificationManager> cclNotificationManagerProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<MusterHelper> musterHelperProvider;

  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideShowNotificationJob$cclcommonfeature_releaseFactory(
      NotificationModule module, Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<CclNotificationManager> cclNotificationManagerProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<MusterHelper> musterHelperProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.cclCoreNotificationManagerProvider = cclCoreNotificationManagerProvider;
    this.cclNotificationManagerProvider = cclNotificationManagerProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.musterHelperProvider = musterHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowNotificationJob get() {
    // All six providers are called before the module method, so a failure in any one of them means
    // no job is built. Context is resolved last.
    return provideShowNotificationJob$cclcommonfeature_release(module, shipTimeManagerProvider.get(), cclCoreNotificationManagerProvider.get(), cclNotificationManagerProvider.get(), notificationUtilProvider.get(), musterHelperProvider.get(), contextProvider.get());
  }

  /**
   * create() adds nothing beyond the constructor. It exists so the component can build the factory
   * through a static call.
   */
  public static NotificationModule_ProvideShowNotificationJob$cclcommonfeature_releaseFactory create(
      NotificationModule module, Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<CclNotificationManager> cclNotificationManagerProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<MusterHelper> musterHelperProvider, Provider<Context> contextProvider) {
    return new NotificationModule_ProvideShowNotificationJob$cclcommonfeature_releaseFactory(module, shipTimeManagerProvider, cclCoreNotificationManagerProvider, cclNotificationManagerProvider, notificationUtilProvider, musterHelperProvider, contextProvider);
  }

  /**
   * The argument order here must mirror the module method exactly. Because several parameters
   * share no type, a swap would fail to compile rather than mis-wire silently.
   */
  public static ShowNotificationJob provideShowNotificationJob$cclcommonfeature_release(
      NotificationModule module, ShipTimeManager shipTimeManager,
      CclCoreNotificationManager cclCoreNotificationManager,
      CclNotificationManager cclNotificationManager, NotificationUtil notificationUtil,
      MusterHelper musterHelper, Context context) {
    // A null from the module raises a NullPointerException with the quoted message, because the
    // provision is not marked nullable.
    return Preconditions.checkNotNull(module.provideShowNotificationJob$cclcommonfeature_release(shipTimeManager, cclCoreNotificationManager, cclNotificationManager, notificationUtil, musterHelper, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
