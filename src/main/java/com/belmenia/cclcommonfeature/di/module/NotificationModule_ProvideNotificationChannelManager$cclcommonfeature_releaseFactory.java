package com.belmenia.cclcommonfeature.di.module;

import android.content.Context;

import com.belmenia.cclcommonfeature.background.notification.channel.NotificationChannelManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationChannelManager, which needs only a Context from the graph.
 */
public final class NotificationModule_ProvideNotificationChannelManager$cclcommonfeature_releaseFactory
    implements Factory<NotificationChannelManager> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideNotificationChannelManager$cclcommonfeature_releaseFactory(
      NotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannelManager get() {
    return provideNotificationChannelManager$cclcommonfeature_release(module, contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationChannelManager$cclcommonfeature_releaseFactory create(
      NotificationModule module, Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationChannelManager$cclcommonfeature_releaseFactory(module, contextProvider);
  }

  public static NotificationChannelManager provideNotificationChannelManager$cclcommonfeature_release(
      NotificationModule instance, Context context) {
    NotificationChannelManager proxyResult = instance.provideNotificationChannelManager$cclcommonfeature_release(context);
    // A null channel manager from the module fails here rather than being injected.
    return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
  }
}
