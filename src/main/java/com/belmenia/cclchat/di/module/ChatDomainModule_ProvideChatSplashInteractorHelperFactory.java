package com.belmenia.cclchat.di.module;

import com.belmenia.cclchat.feature.splash.domain.helper.ChatSplashInteractorHelper;
import com.belmenia.cclchat.feature.splash.domain.mapper.SplashMapper;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ChatSplashInteractorHelper by delegating to ChatDomainModule; a new helper is built on
 * every get() call.
 */
@DaggerGenerated
public final class ChatDomainModule_ProvideChatSplashInteractorHelperFactory implements Factory<ChatSplashInteractorHelper> {
  /**
   * The module instance supplies the provider method, so it must be non-null when get() runs.
   */
  private final ChatDomainModule module;

  private final Provider<SplashMapper> mapperProvider;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  public ChatDomainModule_ProvideChatSplashInteractorHelperFactory(ChatDomainModule module,
      Provider<SplashMapper> mapperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Both providers are queried fresh on each call, in mapper then preferences order.
   */
  @Override
  public ChatSplashInteractorHelper get() {
    return provideChatSplashInteractorHelper(module, mapperProvider.get(), preferencesManagerProvider.get());
  }

  public static ChatDomainModule_ProvideChatSplashInteractorHelperFactory create(ChatDomainModule module,
      Provider<SplashMapper> mapperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider) {
    return new ChatDomainModule_ProvideChatSplashInteractorHelperFactory(module, mapperProvider, preferencesManagerProvider);
  }

  public static ChatSplashInteractorHelper provideChatSplashInteractorHelper(ChatDomainModule instance,
      SplashMapper mapper, CclPreferencesManager preferencesManager) {
    // A null return from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideChatSplashInteractorHelper(mapper, preferencesManager));
  }
}
