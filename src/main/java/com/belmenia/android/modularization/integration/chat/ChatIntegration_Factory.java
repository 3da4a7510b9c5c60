package com.belmenia.android.modularization.integration.chat;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Resolves a fresh CclPreferencesManager from the provider on every get() call. Whether instances
 * are shared depends on the provider's scope, not on this factory.
 */
@DaggerGenerated
public final class ChatIntegration_Factory implements Factory<ChatIntegration> {
  private final Provider<CclPreferencesManager> preferencesProvider;

  public ChatIntegration_Factory(Provider<CclPreferencesManager> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChatIntegration get() {
    // Each call to get() constructs a new ChatIntegration.
    return newInstance(preferencesProvider.get());
  }

  public static ChatIntegration_Factory create(
      Provider<CclPreferencesManager> preferencesProvider) {
    return new ChatIntegration_Factory(preferencesProvider);
  }

  public static ChatIntegration newInstance(CclPreferencesManager preferences) {
    return new ChatIntegration(preferences);
  }
}
