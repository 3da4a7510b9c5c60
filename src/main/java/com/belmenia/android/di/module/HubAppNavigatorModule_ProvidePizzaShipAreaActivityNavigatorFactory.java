package com.belmenia.android.di.module;

import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HubAppNavigatorModule_ProvidePizzaShipAreaActivityNavigatorFactory implements Factory<NavigatorIntentResolver<?>> {
  private final HubAppNavigatorModule module;

  public HubAppNavigatorModule_ProvidePizzaShipAreaActivityNavigatorFactory(
      HubAppNavigatorModule module) {
    this.module = module;
  }

  @Override
  public NavigatorIntentResolver<?> get() {
    // No caching in this factory: every get() asks the module for a fresh resolver unless the
    // component wraps it in a scoped provider.
    return providePizzaShipAreaActivityNavigator(module);
  }

  public static HubAppNavigatorModule_ProvidePizzaShipAreaActivityNavigatorFactory create(
      HubAppNavigatorModule module) {
    return new HubAppNavigatorModule_ProvidePizzaShipAreaActivityNavigatorFactory(module);
  }

  public static NavigatorIntentResolver<?> providePizzaShipAreaActivityNavigator(
      HubAppNavigatorModule instance) {
    // Null returned by the module method is rejected here, so callers of get() never see a null
    // resolver.
    return Preconditions.checkNotNullFromProvides(instance.providePizzaShipAreaActivityNavigator());
  }
}
