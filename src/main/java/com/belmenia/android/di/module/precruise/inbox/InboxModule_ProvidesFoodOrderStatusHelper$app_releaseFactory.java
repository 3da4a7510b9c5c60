package com.belmenia.android.di.module.precruise.inbox;

import com.belmenia.android.modularization.notification.PreCruiseSSOManager;
import com.belmenia.android.precruise.inbox.domain.helper.PreCruiseInboxInteractorHelper;
import com.belmenia.android.precruise.inbox.domain.mapper.PreCruiseInboxMapper;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the inbox interactor helper, whatever the method name says; it is built from the SSO
 * manager, the preferences manager and the inbox mapper.
 */
@DaggerGenerated
public final class InboxModule_ProvidesFoodOrderStatusHelper$app_releaseFactory implements Factory<PreCruiseInboxInteractorHelper> {
  private final InboxModule module;

  private final Provider<PreCruiseSSOManager> ssoManagerProvider;

  private final Provider<CclPreferencesManager> preferenceManagerProvider;

  private final Provider<PreCruiseInboxMapper> mapperProvider;

  public InboxModule_ProvidesFoodOrderStatusHelper$app_releaseFactory(InboxModule module,
      Provider<PreCruiseSSOManager> ssoManagerProvider,
      Provider<CclPreferencesManager> preferenceManagerProvider,
      Provider<PreCruiseInboxMapper> mapperProvider) {
    this.module = module;
    this.ssoManagerProvider = ssoManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PreCruiseInboxInteractorHelper get() {
    // The three providers are resolved left to right on each call: SSO manager, preferences, then
    // mapper.
    return providesFoodOrderStatusHelper$app_release(module, ssoManagerProvider.get(), preferenceManagerProvider.get(), mapperProvider.get());
  }

  public static InboxModule_ProvidesFoodOrderStatusHelper$app_releaseFactory create(
      InboxModule module, Provider<PreCruiseSSOManager> ssoManagerProvider,
      Provider<CclPreferencesManager> preferenceManagerProvider,
      Provider<PreCruiseInboxMapper> mapperProvider) {
    return new InboxModule_ProvidesFoodOrderStatusHelper$app_releaseFactory(module, ssoManagerProvider, preferenceManagerProvider, mapperProvider);
  }

  /**
   * Argument order matches the module method, so reordering the parameters of either one means
   * changing both.
   */
  public static PreCruiseInboxInteractorHelper providesFoodOrderStatusHelper$app_release(
      InboxModule module, PreCruiseSSOManager ssoManager,
      CclPreferencesManager preferenceManager, PreCruiseInboxMapper mapper) {
    // A null helper from the module fails here instead of breaking the inbox interactor later.
    return Preconditions.checkNotNullFromProvides(module.providesFoodOrderStatusHelper$app_release(ssoManager, preferenceManager, mapper));
  }
}
