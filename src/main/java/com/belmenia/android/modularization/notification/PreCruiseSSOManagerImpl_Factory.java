package com.belmenia.android.modularization.notification;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for PreCruiseSSOManagerImpl, whose only dependency is the preferences manager.
 */
@DaggerGenerated
public final class PreCruiseSSOManagerImpl_Factory implements Factory<PreCruiseSSOManagerImpl> {
  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  public PreCruiseSSOManagerImpl_Factory(
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public PreCruiseSSOManagerImpl get() {
    // Every call to get() creates a new PreCruiseSSOManagerImpl.
    return newInstance(cclPreferencesManagerProvider.get());
  }

  public static PreCruiseSSOManagerImpl_Factory create(
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new PreCruiseSSOManagerImpl_Factory(cclPreferencesManagerProvider);
  }

  public static PreCruiseSSOManagerImpl newInstance(
      CclPreferencesManager cclPreferencesManager) {
    return new PreCruiseSSOManagerImpl(cclPreferencesManager);
  }
}
