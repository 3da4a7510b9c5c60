/*
 * Generated Dagger factory for the web view notification activity navigator. The graph builds it
 * through create with the module and calls get each time the navigator is injected. No result is
 * cached here, so whether two injections share one navigator depends on the module method.
 */
package com.belmenia.android.di.module;

import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory with no dependencies beyond the module; each get calls the module method again.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubAppNavigatorModule_ProvideWebViewNotificationActivityNavigatorFactory implements Factory<NavigatorIntentResolver<?>> {
  private final HubAppNavigatorModule module;

  public HubAppNavigatorModule_ProvideWebViewNotificationActivityNavigatorFactory(HubAppNavigatorModule module) {
    this.module = module;
  }

  @Override
  public NavigatorIntentResolver<?> get() {
    return provideWebViewNotificationActivityNavigator(module);
  }

  public static HubAppNavigatorModule_ProvideWebViewNotificationActivityNavigatorFactory create(
      HubAppNavigatorModule module) {
    return new HubAppNavigatorModule_ProvideWebViewNotificationActivityNavigatorFactory(module);
  }

  // Static, so a caller holding only the module can build the navigator without a factory
  // instance.
  public static NavigatorIntentResolver<?> provideWebViewNotificationActivityNavigator(
      HubAppNavigatorModule instance) {
    // A null resolver from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewNotificationActivityNavigator());
  }
}
