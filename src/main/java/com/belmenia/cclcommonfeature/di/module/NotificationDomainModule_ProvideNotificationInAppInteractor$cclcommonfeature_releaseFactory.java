/*
 * Builds the in-app notification interactor from the module and three dependencies. get() resolves
 * the notification manager, the notification util and the mapper, in that order. It passes them
 * through the static provide method to the module, which returns the interactor, and a null result
 * is rejected.
 */
package com.belmenia.cclcommonfeature.di.module;

import com.belmenia.cclcommonfeature.background.util.NotificationUtil;
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.NotificationInAppInteractor;
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.mapper.NotificationMapper;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory of NotificationDomainModule's in-app notification interactor; each get() asks the providers again.
 */
@DaggerGenerated
public final class NotificationDomainModule_ProvideNotificationInAppInteractor$cclcommonfeature_releaseFactory implements Factory<NotificationInAppInteractor> {
  /**
   * Holds the module whose method does the building.
   */
  private final NotificationDomainModule module;

  /**
   * Providers are kept instead of values, so nothing is created before get() runs.
   */
  private final Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<NotificationMapper> notificationMapperProvider;

  public NotificationDomainModule_ProvideNotificationInAppInteractor$cclcommonfeature_releaseFactory(
      NotificationDomainModule module,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<NotificationMapper> notificationMapperProvider) {
    this.module = module;
    this.cclCoreNotificationManagerProvider = cclCoreNotificationManagerProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.notificationMapperProvider = notificationMapperProvider;
  }

  @Override
  public NotificationInAppInteractor get() {
    // All three providers are asked before the module runs. If one of them throws, no interactor
    // is built.
    return provideNotificationInAppInteractor$cclcommonfeature_release(module, cclCoreNotificationManagerProvider.get(), notificationUtilProvider.get(), notificationMapperProvider.get());
  }

  public static NotificationDomainModule_ProvideNotificationInAppInteractor$cclcommonfeature_releaseFactory create(
      NotificationDomainModule module,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<NotificationMapper> notificationMapperProvider) {
    // Returns a new factory; no provider is asked at this point.
    return new NotificationDomainModule_ProvideNotificationInAppInteractor$cclcommonfeature_releaseFactory(module, cclCoreNotificationManagerProvider, notificationUtilProvider, notificationMapperProvider);
  }

  /**
   * Callers that hold ready instances can call this directly and skip the providers. A null module
   * makes the call fail.
   */
  public static NotificationInAppInteractor provideNotificationInAppInteractor$cclcommonfeature_release(
      NotificationDomainModule instance,
      CclCoreNotificationManager cclCoreNotificationManager,
      NotificationUtil notificationUtil,
      NotificationMapper notificationMapper) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationInAppInteractor$cclcommonfeature_release(cclCoreNotificationManager, notificationUtil, notificationMapper));
  }
}
