package com.belmenia.android.di.module.precruise.inbox;

import androidx.lifecycle.ViewModel;

import com.belmenia.android.modularization.notification.PreCruiseSSOManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the web view notification view model through InboxModule, passing in the SSO manager from
 * its provider.
 */
@DaggerGenerated
public final class InboxModule_ProvidesPreCruiseWebViewNotificationViewModel$app_releaseFactory implements Factory<ViewModel> {
  private final InboxModule module;

  private final Provider<PreCruiseSSOManager> preCruiseSSOManagerProvider;

  public InboxModule_ProvidesPreCruiseWebViewNotificationViewModel$app_releaseFactory(
      InboxModule module, Provider<PreCruiseSSOManager> preCruiseSSOManagerProvider) {
    this.module = module;
    this.preCruiseSSOManagerProvider = preCruiseSSOManagerProvider;
  }

  @Override
  public ViewModel get() {
    // The SSO manager is fetched at call time. Any scoping or reuse comes from the provider's
    // binding.
    return providesPreCruiseWebViewNotificationViewModel$app_release(module, preCruiseSSOManagerProvider.get());
  }

  public static InboxModule_ProvidesPreCruiseWebViewNotificationViewModel$app_releaseFactory create(
      InboxModule module, Provider<PreCruiseSSOManager> preCruiseSSOManagerProvider) {
    return new InboxModule_ProvidesPreCruiseWebViewNotificationViewModel$app_releaseFactory(module, preCruiseSSOManagerProvider);
  }

  /**
   * This static form lets generated components call the module method directly, without building a
   * factory.
   */
  public static ViewModel providesPreCruiseWebViewNotificationViewModel$app_release(
      InboxModule instance, PreCruiseSSOManager preCruiseSSOManager) {
    // If the module returns null, checkNotNullFromProvides throws, so consumers never receive a
    // null ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.providesPreCruiseWebViewNotificationViewModel$app_release(preCruiseSSOManager));
  }
}
