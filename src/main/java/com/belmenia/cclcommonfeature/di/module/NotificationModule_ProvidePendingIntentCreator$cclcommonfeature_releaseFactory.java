package com.belmenia.cclcommonfeature.di.module;

import android.content.Context;

import com.belmenia.cclcommonfeature.background.notification.manager.creator.PendingIntentCreator;
import com.belmenia.cclnavigator.helper.NavigatorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PendingIntentCreator. It combines a Context with the NavigatorHelper, and
 * both are resolved freshly on each get().
 */
public final class NotificationModule_ProvidePendingIntentCreator$cclcommonfeature_releaseFactory implements Factory<PendingIntentCreator> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  public NotificationModule_ProvidePendingIntentCreator$cclcommonfeature_releaseFactory(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
  }

  @Override
  public PendingIntentCreator get() {
    // The Context comes from whichever binding the component supplies. This class does not choose
    // between application and activity context.
    return providePendingIntentCreator$cclcommonfeature_release(module, contextProvider.get(), navigatorHelperProvider.get());
  }

  public static NotificationModule_ProvidePendingIntentCreator$cclcommonfeature_releaseFactory create(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    return new NotificationModule_ProvidePendingIntentCreator$cclcommonfeature_releaseFactory(module, contextProvider, navigatorHelperProvider);
  }

  /**
   * Fails fast with the quoted message if the module method returns null.
   */
  public static PendingIntentCreator providePendingIntentCreator$cclcommonfeature_release(
      NotificationModule module, Context context, NavigatorHelper navigatorHelper) {
    return Preconditions.checkNotNull(module.providePendingIntentCreator$cclcommonfeature_release(context, navigatorHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
