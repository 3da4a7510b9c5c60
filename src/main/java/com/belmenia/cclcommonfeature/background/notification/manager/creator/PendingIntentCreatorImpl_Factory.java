package com.belmenia.cclcommonfeature.background.notification.manager.creator;

import android.content.Context;

import com.belmenia.cclnavigator.helper.NavigatorHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new PendingIntentCreatorImpl per get(), pairing a Context with the NavigatorHelper
 * used to resolve notification targets.
 */
@DaggerGenerated
public final class PendingIntentCreatorImpl_Factory implements Factory<PendingIntentCreatorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  public PendingIntentCreatorImpl_Factory(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    this.contextProvider = contextProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
  }

  @Override
  public PendingIntentCreatorImpl get() {
    // Both dependencies are pulled at get() time, so the Context handed in is whatever the binding
    // provides at that moment, not one captured when the factory was made.
    return newInstance(contextProvider.get(), navigatorHelperProvider.get());
  }

  public static PendingIntentCreatorImpl_Factory create(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    return new PendingIntentCreatorImpl_Factory(contextProvider, navigatorHelperProvider);
  }

  public static PendingIntentCreatorImpl newInstance(Context context,
      NavigatorHelper navigatorHelper) {
    return new PendingIntentCreatorImpl(context, navigatorHelper);
  }
}
