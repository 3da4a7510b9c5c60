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
public final class HubAppNavigatorModule_ProvideCheersAndBubblesActivityNavigatorFactory implements Factory<NavigatorIntentResolver<?>> {
  private final HubAppNavigatorModule module;

  public HubAppNavigatorModule_ProvideCheersAndBubblesActivityNavigatorFactory(
      HubAppNavigatorModule module) {
    this.module = module;
  }

  @Override
  public NavigatorIntentResolver<?> get() {
    return provideCheersAndBubblesActivityNavigator(module);
  }

  public static HubAppNavigatorModule_ProvideCheersAndBubblesActivityNavigatorFactory create(
      HubAppNavigatorModule module) {
    return new HubAppNavigatorModule_ProvideCheersAndBubblesActivityNavigatorFactory(module);
  }

  public static NavigatorIntentResolver<?> provideCheersAndBubblesActivityNavigator(
      HubAppNavigatorModule instance) {
    // A null resolver from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCheersAndBubblesActivityNavigator());
  }
}
