package com.belmenia.android.di.module;

import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HubAppNavigatorModule_ProvidePizzaOrderStatusActivityNavigatorFactory implements Factory<NavigatorIntentResolver<?>> {
  private final HubAppNavigatorModule module;

  public HubAppNavigatorModule_ProvidePizzaOrderStatusActivityNavigatorFactory(
      HubAppNavigatorModule module) {
    this.module = module;
  }

  @Override
  public NavigatorIntentResolver<?> get() {
    // Each call runs the module method again, so nothing is cached here and scoping is left to the
    // component that holds this factory.
    return providePizzaOrderStatusActivityNavigator(module);
  }

  public static HubAppNavigatorModule_ProvidePizzaOrderStatusActivityNavigatorFactory create(
      HubAppNavigatorModule module) {
    return new HubAppNavigatorModule_ProvidePizzaOrderStatusActivityNavigatorFactory(module);
  }

  public static NavigatorIntentResolver<?> providePizzaOrderStatusActivityNavigator(
      HubAppNavigatorModule instance) {
    // A null from the module method fails here with an exception at the provides site, not later
    // where the resolver is used.
    return Preconditions.checkNotNullFromProvides(instance.providePizzaOrderStatusActivityNavigator());
  }
}
