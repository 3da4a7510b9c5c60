package com.belmenia.android.precruise.inbox.domain.helper;

import com.belmenia.android.modularization.notification.PreCruiseSSOManager;
import com.belmenia.android.precruise.inbox.domain.mapper.PreCruiseInboxMapper;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PreCruiseInboxInteractorHelperImpl from the SSO manager, preferences manager and inbox
 * mapper providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreCruiseInboxInteractorHelperImpl_Factory implements Factory<PreCruiseInboxInteractorHelperImpl> {
  private final Provider<PreCruiseSSOManager> ssoManagerProvider;

  private final Provider<CclPreferencesManager> preferenceManagerProvider;

  private final Provider<PreCruiseInboxMapper> mapperProvider;

  public PreCruiseInboxInteractorHelperImpl_Factory(
      Provider<PreCruiseSSOManager> ssoManagerProvider,
      Provider<CclPreferencesManager> preferenceManagerProvider,
      Provider<PreCruiseInboxMapper> mapperProvider) {
    this.ssoManagerProvider = ssoManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PreCruiseInboxInteractorHelperImpl get() {
    // Order is SSO manager, preferences manager, mapper, matching newInstance; all three are
    // resolved on every get().
    return newInstance(ssoManagerProvider.get(), preferenceManagerProvider.get(), mapperProvider.get());
  }

  public static PreCruiseInboxInteractorHelperImpl_Factory create(
      Provider<PreCruiseSSOManager> ssoManagerProvider,
      Provider<CclPreferencesManager> preferenceManagerProvider,
      Provider<PreCruiseInboxMapper> mapperProvider) {
    return new PreCruiseInboxInteractorHelperImpl_Factory(ssoManagerProvider, preferenceManagerProvider, mapperProvider);
  }

  // Direct construction path for callers holding the three dependencies, with no provider lookup.
  public static PreCruiseInboxInteractorHelperImpl newInstance(PreCruiseSSOManager ssoManager,
      CclPreferencesManager preferenceManager, PreCruiseInboxMapper mapper) {
    return new PreCruiseInboxInteractorHelperImpl(ssoManager, preferenceManager, mapper);
  }
}
