package com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor;

import com.belmenia.cclcommonfeature.background.util.NotificationUtil;
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.mapper.NotificationMapper;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor-injection factory for NotificationInAppInteractorImpl; it needs no module, unlike
 * the LifecycleModule factory for the same interactor.
 */
@DaggerGenerated
public final class NotificationInAppInteractorImpl_Factory implements Factory<NotificationInAppInteractorImpl> {
  private final Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<NotificationMapper> notificationMapperProvider;

  public NotificationInAppInteractorImpl_Factory(
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<NotificationMapper> notificationMapperProvider) {
    this.cclCoreNotificationManagerProvider = cclCoreNotificationManagerProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.notificationMapperProvider = notificationMapperProvider;
  }

  @Override
  public NotificationInAppInteractorImpl get() {
    // Each get() builds a new interactor from the current provider values.
    return newInstance(cclCoreNotificationManagerProvider.get(), notificationUtilProvider.get(), notificationMapperProvider.get());
  }

  /**
   * Creates a factory bound to the given providers; each provider is resolved only when get() is
   * called.
   */
  public static NotificationInAppInteractorImpl_Factory create(
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<NotificationMapper> notificationMapperProvider) {
    return new NotificationInAppInteractorImpl_Factory(cclCoreNotificationManagerProvider, notificationUtilProvider, notificationMapperProvider);
  }

  /**
   * Static builder that takes already resolved dependencies; it does no null check, so null
   * arguments go straight into the constructor.
   */
  public static NotificationInAppInteractorImpl newInstance(
      CclCoreNotificationManager cclCoreNotificationManager, NotificationUtil notificationUtil,
      NotificationMapper notificationMapper) {
    return new NotificationInAppInteractorImpl(cclCoreNotificationManager, notificationUtil, notificationMapper);
  }
}
