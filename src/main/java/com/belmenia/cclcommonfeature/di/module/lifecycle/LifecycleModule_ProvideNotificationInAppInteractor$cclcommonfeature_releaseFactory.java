package com.belmenia.cclcommonfeature.di.module.lifecycle;

import com.belmenia.cclcommonfeature.background.util.NotificationUtil;
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.NotificationInAppInteractor;
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.mapper.NotificationMapper;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that gets a NotificationInAppInteractor from LifecycleModule instead of from the
 * constructor factory of NotificationInAppInteractorImpl.
 */
@DaggerGenerated
public final class LifecycleModule_ProvideNotificationInAppInteractor$cclcommonfeature_releaseFactory implements Factory<NotificationInAppInteractor> {
  private final LifecycleModule module;

  private final Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<NotificationMapper> notificationMapperProvider;

  public LifecycleModule_ProvideNotificationInAppInteractor$cclcommonfeature_releaseFactory(
      LifecycleModule module,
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
    // Dependencies are fetched on every get(), so each call can hand out a new interactor unless
    // the providers themselves are scoped.
    return provideNotificationInAppInteractor$cclcommonfeature_release(module, cclCoreNotificationManagerProvider.get(), notificationUtilProvider.get(), notificationMapperProvider.get());
  }

  /**
   * Same as the constructor; kept so generated code creates factories in one uniform way.
   */
  public static LifecycleModule_ProvideNotificationInAppInteractor$cclcommonfeature_releaseFactory create(
      LifecycleModule module,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<NotificationMapper> notificationMapperProvider) {
    return new LifecycleModule_ProvideNotificationInAppInteractor$cclcommonfeature_releaseFactory(module, cclCoreNotificationManagerProvider, notificationUtilProvider, notificationMapperProvider);
  }

  /**
   * Static form used by generated components to call the module method with already resolved
   * dependencies.
   */
  public static NotificationInAppInteractor provideNotificationInAppInteractor$cclcommonfeature_release(
      LifecycleModule instance,
      CclCoreNotificationManager cclCoreNotificationManager, NotificationUtil notificationUtil,
      NotificationMapper notificationMapper) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationInAppInteractor$cclcommonfeature_release(cclCoreNotificationManager, notificationUtil, notificationMapper));
  }
}
