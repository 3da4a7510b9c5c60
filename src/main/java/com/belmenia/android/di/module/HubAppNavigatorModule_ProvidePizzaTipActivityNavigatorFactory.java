package com.belmenia.android.di.module;

import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HubAppNavigatorModule_ProvidePizzaTipActivityNavigatorFactory implements Factory<NavigatorIntentResolver<?>> {
  private final HubAppNavigatorModule module;

  public HubAppNavigatorModule_ProvidePizzaTipActivityNavigatorFactory(
      HubAppNavigatorModule module) {
    this.module = module;
  }

  @Override
  public NavigatorIntentResolver<?> get() {
    // Delegates to the static method so generated components can call it directly without building
    // this factory.
    return providePizzaTipActivityNavigator(module);
  }

  public static HubAppNavigatorModule_ProvidePizzaTipActivityNavigatorFactory create(
      HubAppNavigatorModule module) {
    return new HubAppNavigatorModule_ProvidePizzaTipActivityNavigatorFactory(module);
  }

  public static NavigatorIntentResolver<?> providePizzaTipActivityNavigator(
      HubAppNavigatorModule instance) {
    // A null resolver from the module is turned into an exception at this point rather than
    // reaching navigation code.
    return Preconditions.checkNotNullFromProvides(instance.providePizzaTipActivityNavigator());
  }
}
