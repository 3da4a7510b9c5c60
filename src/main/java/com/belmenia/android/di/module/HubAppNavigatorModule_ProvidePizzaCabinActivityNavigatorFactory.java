package com.belmenia.android.di.module;

import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory with no dependencies beyond the module; each get calls the module method again,
 * uncached.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubAppNavigatorModule_ProvidePizzaCabinActivityNavigatorFactory implements Factory<NavigatorIntentResolver<?>> {
  private final HubAppNavigatorModule module;

  public HubAppNavigatorModule_ProvidePizzaCabinActivityNavigatorFactory(
      HubAppNavigatorModule module) {
    this.module = module;
  }

  @Override
  public NavigatorIntentResolver<?> get() {
    return providePizzaCabinActivityNavigator(module);
  }

  public static HubAppNavigatorModule_ProvidePizzaCabinActivityNavigatorFactory create(
      HubAppNavigatorModule module) {
    return new HubAppNavigatorModule_ProvidePizzaCabinActivityNavigatorFactory(module);
  }

  public static NavigatorIntentResolver<?> providePizzaCabinActivityNavigator(
      HubAppNavigatorModule instance) {
    // A null resolver from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePizzaCabinActivityNavigator());
  }
}
