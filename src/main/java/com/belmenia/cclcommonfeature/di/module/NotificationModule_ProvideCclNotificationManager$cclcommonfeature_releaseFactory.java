package com.belmenia.cclcommonfeature.di.module;

import android.content.Context;

import com.belmenia.cclcommonfeature.background.notification.manager.CclNotificationManager;
import com.belmenia.cclcommonfeature.background.notification.manager.creator.NotificationCreator;
import com.belmenia.cclcommonfeature.background.notification.manager.creator.PendingIntentCreator;
import com.belmenia.cclcommonfeature.background.util.NotificationUtil;
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.NotificationTakeOverHelper;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CclNotificationManager. It depends on NotificationTakeOverHelper, whose own
 * factory pulls in eleven further bindings, so every get() here builds that whole chain unless
 * those bindings are scoped.
 */
public final class NotificationModule_ProvideCclNotificationManager$cclcommonfeature_releaseFactory implements Factory<CclNotificationManager> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<NotificationCreator> notificationCreatorProvider;

  private final Provider<PendingIntentCreator> pendingIntentCreatorProvider;

  private final Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider;

  private final Provider<NotificationTakeOverHelper> takeOverHelperProvider;

  public NotificationModule_ProvideCclNotificationManager$cclcommonfeature_releaseFactory(NotificationModule module, Provider<Context> contextProvider, Provider<NotificationUtil> notificationUtilProvider, Provider<NotificationCreator> notificationCreatorProvider, Provider<PendingIntentCreator> pendingIntentCreatorProvider, Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider, Provider<NotificationTakeOverHelper> takeOverHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.notificationCreatorProvider = notificationCreatorProvider;
    this.pendingIntentCreatorProvider = pendingIntentCreatorProvider;
    this.cclCoreNotificationManagerProvider = cclCoreNotificationManagerProvider;
    this.takeOverHelperProvider = takeOverHelperProvider;
  }

  @Override
  public CclNotificationManager get() {
    return provideCclNotificationManager$cclcommonfeature_release(module, contextProvider.get(), notificationUtilProvider.get(), notificationCreatorProvider.get(), pendingIntentCreatorProvider.get(), cclCoreNotificationManagerProvider.get(), takeOverHelperProvider.get());
  }

  /**
   * Static creator used by the component. The parameter order must match the constructor's.
   */
  public static NotificationModule_ProvideCclNotificationManager$cclcommonfeature_releaseFactory create(NotificationModule module, Provider<Context> contextProvider, Provider<NotificationUtil> notificationUtilProvider, Provider<NotificationCreator> notificationCreatorProvider, Provider<PendingIntentCreator> pendingIntentCreatorProvider, Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider, Provider<NotificationTakeOverHelper> takeOverHelperProvider) {
    return new NotificationModule_ProvideCclNotificationManager$cclcommonfeature_releaseFactory(module, contextProvider, notificationUtilProvider, notificationCreatorProvider, pendingIntentCreatorProvider, cclCoreNotificationManagerProvider, takeOverHelperProvider);
  }

  /**
   * This passes the resolved values to the module method, which builds the manager.
   */
  public static CclNotificationManager provideCclNotificationManager$cclcommonfeature_release(NotificationModule instance, Context context, NotificationUtil notificationUtil, NotificationCreator notificationCreator, PendingIntentCreator pendingIntentCreator, CclCoreNotificationManager cclCoreNotificationManager, NotificationTakeOverHelper takeOverHelper) {
    CclNotificationManager proxyResult = instance.provideCclNotificationManager$cclcommonfeature_release(context, notificationUtil, notificationCreator, pendingIntentCreator, cclCoreNotificationManager, takeOverHelper);
    // A null manager from the module causes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
  }
}
