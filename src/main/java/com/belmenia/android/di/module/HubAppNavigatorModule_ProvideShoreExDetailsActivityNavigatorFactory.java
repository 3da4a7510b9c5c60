package com.belmenia.android.di.module;

import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HubAppNavigatorModule_ProvideShoreExDetailsActivityNavigatorFactory implements Factory<NavigatorIntentResolver<?>> {
  private final HubAppNavigatorModule module;

  public HubAppNavigatorModule_ProvideShoreExDetailsActivityNavigatorFactory(
      HubAppNavigatorModule module) {
    this.module = module;
  }

  @Override
  public NavigatorIntentResolver<?> get() {
    // Every get() calls the module method anew; any single-instance behaviour comes from the
    // component, not this class.
    return provideShoreExDetailsActivityNavigator(module);
  }

  public static HubAppNavigatorModule_ProvideShoreExDetailsActivityNavigatorFactory create(
      HubAppNavigatorModule module) {
    return new HubAppNavigatorModule_ProvideShoreExDetailsActivityNavigatorFactory(module);
  }

  public static NavigatorIntentResolver<?> provideShoreExDetailsActivityNavigator(
      HubAppNavigatorModule instance) {
    // Rejects a null from the module method so the failure points at the provides method instead
    // of a later caller.
    return Preconditions.checkNotNullFromProvides(instance.provideShoreExDetailsActivityNavigator());
  }
}
