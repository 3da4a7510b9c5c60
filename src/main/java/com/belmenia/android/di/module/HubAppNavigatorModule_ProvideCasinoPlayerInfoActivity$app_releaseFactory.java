package com.belmenia.android.di.module;

import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory with no dependencies beyond the module; each get calls the module method again without
 * caching.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubAppNavigatorModule_ProvideCasinoPlayerInfoActivity$app_releaseFactory implements Factory<NavigatorIntentResolver<?>> {
  private final HubAppNavigatorModule module;

  public HubAppNavigatorModule_ProvideCasinoPlayerInfoActivity$app_releaseFactory(
      HubAppNavigatorModule module) {
    this.module = module;
  }

  @Override
  public NavigatorIntentResolver<?> get() {
    return provideCasinoPlayerInfoActivity$app_release(module);
  }

  public static HubAppNavigatorModule_ProvideCasinoPlayerInfoActivity$app_releaseFactory create(
      HubAppNavigatorModule module) {
    return new HubAppNavigatorModule_ProvideCasinoPlayerInfoActivity$app_releaseFactory(module);
  }

  public static NavigatorIntentResolver<?> provideCasinoPlayerInfoActivity$app_release(
      HubAppNavigatorModule instance) {
    // A null resolver from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCasinoPlayerInfoActivity$app_release());
  }
}
