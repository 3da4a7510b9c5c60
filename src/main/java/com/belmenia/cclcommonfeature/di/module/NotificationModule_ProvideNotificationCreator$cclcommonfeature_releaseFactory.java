package com.belmenia.cclcommonfeature.di.module;

import android.content.Context;

import com.belmenia.cclcommonfeature.background.notification.channel.NotificationChannelManager;
import com.belmenia.cclcommonfeature.background.notification.manager.creator.NotificationCreator;
import com.belmenia.cclcommonfeature.background.util.NotificationUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationCreator. It holds providers rather than instances, so each get()
 * asks every provider again, and any caching comes from the component.
 */
public final class NotificationModule_ProvideNotificationCreator$cclcommonfeature_releaseFactory implements Factory<NotificationCreator> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  public NotificationModule_ProvideNotificationCreator$cclcommonfeature_releaseFactory(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<NotificationUtil> notificationUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
    this.notificationUtilProvider = notificationUtilProvider;
  }

  @Override
  public NotificationCreator get() {
    // Dependencies are resolved in parameter order: context, channel manager, then util. A
    // provider that throws stops the call before the module method runs.
    return provideNotificationCreator$cclcommonfeature_release(module, contextProvider.get(), notificationChannelManagerProvider.get(), notificationUtilProvider.get());
  }

  public static NotificationModule_ProvideNotificationCreator$cclcommonfeature_releaseFactory create(NotificationModule module, Provider<Context> contextProvider, Provider<NotificationChannelManager> notificationChannelManagerProvider, Provider<NotificationUtil> notificationUtilProvider) {
    return new NotificationModule_ProvideNotificationCreator$cclcommonfeature_releaseFactory(module, contextProvider, notificationChannelManagerProvider, notificationUtilProvider);
  }

  /**
   * Static form of the provision, used where the arguments are already resolved. A null from the
   * module fails with a NullPointerException here rather than being handed on.
   */
  public static NotificationCreator provideNotificationCreator$cclcommonfeature_release(NotificationModule module, Context context, NotificationChannelManager notificationChannelManager, NotificationUtil notificationUtil) {
    return Preconditions.checkNotNull(module.provideNotificationCreator$cclcommonfeature_release(context, notificationChannelManager, notificationUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
