package com.belmenia.android.di.module;

import com.belmenia.android.modularization.notification.PreCruiseSSOManager;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HubAppNotificationModule_ProvidesNotificationSSOManager$app_releaseFactory implements Factory<PreCruiseSSOManager> {
  private final HubAppNotificationModule module;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  /**
   * The preferences provider is kept lazy; it is only resolved when get() is called.
   */
  public HubAppNotificationModule_ProvidesNotificationSSOManager$app_releaseFactory(
      HubAppNotificationModule module,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.module = module;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public PreCruiseSSOManager get() {
    // The preferences manager is fetched anew on each get() and passed straight to the module,
    // with no caching in this factory.
    return providesNotificationSSOManager$app_release(module, cclPreferencesManagerProvider.get());
  }

  public static HubAppNotificationModule_ProvidesNotificationSSOManager$app_releaseFactory create(
      HubAppNotificationModule module,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new HubAppNotificationModule_ProvidesNotificationSSOManager$app_releaseFactory(module, cclPreferencesManagerProvider);
  }

  public static PreCruiseSSOManager providesNotificationSSOManager$app_release(
      HubAppNotificationModule instance, CclPreferencesManager cclPreferencesManager) {
    // A null SSO manager from the module throws here rather than being injected into callers.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationSSOManager$app_release(cclPreferencesManager));
  }
}
