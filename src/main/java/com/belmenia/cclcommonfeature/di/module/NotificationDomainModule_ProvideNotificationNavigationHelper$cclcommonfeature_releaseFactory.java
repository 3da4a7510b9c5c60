package com.belmenia.cclcommonfeature.di.module;

import com.belmenia.cclcommonfeature.background.notification.navigation.NotificationNavigationHelper;
import com.belmenia.cclcommonfeature.background.util.NotificationUtil;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationNavigationHelper. It holds no cached instance, so every get()
 * builds a new helper unless a scoped binding wraps this factory.
 */
public final class NotificationDomainModule_ProvideNotificationNavigationHelper$cclcommonfeature_releaseFactory
    implements Factory<NotificationNavigationHelper> {
  private final NotificationDomainModule module;

  private final Provider<CclCoreNotificationManager> notificationManagerProvider;

  private final Provider<NotificationUtil> utilProvider;

  public NotificationDomainModule_ProvideNotificationNavigationHelper$cclcommonfeature_releaseFactory(
      NotificationDomainModule module,
      Provider<CclCoreNotificationManager> notificationManagerProvider,
      Provider<NotificationUtil> utilProvider) {
    this.module = module;
    this.notificationManagerProvider = notificationManagerProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public NotificationNavigationHelper get() {
    return provideNotificationNavigationHelper$cclcommonfeature_release(module, notificationManagerProvider.get(), utilProvider.get());
  }

  public static NotificationDomainModule_ProvideNotificationNavigationHelper$cclcommonfeature_releaseFactory create(
      NotificationDomainModule module,
      Provider<CclCoreNotificationManager> notificationManagerProvider,
      Provider<NotificationUtil> utilProvider) {
    return new NotificationDomainModule_ProvideNotificationNavigationHelper$cclcommonfeature_releaseFactory(module, notificationManagerProvider, utilProvider);
  }

  /**
   * Static entry point that lets callers use the module method without a factory instance.
   */
  public static NotificationNavigationHelper provideNotificationNavigationHelper$cclcommonfeature_release(
      NotificationDomainModule instance, CclCoreNotificationManager notificationManager,
      NotificationUtil util) {
    NotificationNavigationHelper proxyResult = instance.provideNotificationNavigationHelper$cclcommonfeature_release(notificationManager, util);
    // A null from the module method fails here with NullPointerException, because the binding is
    // not marked @Nullable.
    return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
  }
}
