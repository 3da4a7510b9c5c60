package com.belmenia.cclchat.feature.splash.domain.helper;

import com.belmenia.cclchat.feature.splash.domain.mapper.SplashMapper;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ChatSplashInteractorHelperImpl with its mapper and preferences manager, giving a new
 * helper per get() call.
 */
@DaggerGenerated
public final class ChatSplashInteractorHelperImpl_Factory implements Factory<ChatSplashInteractorHelperImpl> {
  private final Provider<SplashMapper> mapperProvider;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  public ChatSplashInteractorHelperImpl_Factory(Provider<SplashMapper> mapperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ChatSplashInteractorHelperImpl get() {
    // Argument order must match the helper constructor: mapper first, preferences manager second;
    // swapping the providers here would not type-check since their types differ.
    return newInstance(mapperProvider.get(), preferencesManagerProvider.get());
  }

  public static ChatSplashInteractorHelperImpl_Factory create(
      Provider<SplashMapper> mapperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider) {
    return new ChatSplashInteractorHelperImpl_Factory(mapperProvider, preferencesManagerProvider);
  }

  /**
   * newInstance skips the providers so callers that already hold both dependencies can build the
   * helper directly without Dagger.
   */
  public static ChatSplashInteractorHelperImpl newInstance(SplashMapper mapper,
      CclPreferencesManager preferencesManager) {
    return new ChatSplashInteractorHelperImpl(mapper, preferencesManager);
  }
}
