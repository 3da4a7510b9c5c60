/*
 * Generated provider of the spa details activity navigator declared in HubAppNavigatorModule. get
 * passes the stored module to the static provide method, which calls the module's method and
 * checks the result, so both paths yield the same value.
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
public final class HubAppNavigatorModule_ProvideSpaDetailsActivityNavigatorFactory implements Factory<NavigatorIntentResolver<?>> {
  // Set once by the constructor and final, so get always asks the same module.
  private final HubAppNavigatorModule module;

  public HubAppNavigatorModule_ProvideSpaDetailsActivityNavigatorFactory(HubAppNavigatorModule module) {
    this.module = module;
  }

  @Override
  public NavigatorIntentResolver<?> get() {
    return provideSpaDetailsActivityNavigator(module);
  }

  public static HubAppNavigatorModule_ProvideSpaDetailsActivityNavigatorFactory create(
      HubAppNavigatorModule module) {
    return new HubAppNavigatorModule_ProvideSpaDetailsActivityNavigatorFactory(module);
  }

  public static NavigatorIntentResolver<?> provideSpaDetailsActivityNavigator(
      HubAppNavigatorModule instance) {
    // A null resolver from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSpaDetailsActivityNavigator());
  }
}
