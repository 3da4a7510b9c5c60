package com.belmenia.android.di.module;

import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HubAppNavigatorModule_ProvideSinglePurposeActivityProfileNavigatorFactory implements Factory<NavigatorIntentResolver<?>> {
  private final HubAppNavigatorModule module;

  public HubAppNavigatorModule_ProvideSinglePurposeActivityProfileNavigatorFactory(
      HubAppNavigatorModule module) {
    this.module = module;
  }

  @Override
  public NavigatorIntentResolver<?> get() {
    // The static provide method is public so a component can inline the call and skip this factory
    // object entirely.
    return provideSinglePurposeActivityProfileNavigator(module);
  }

  public static HubAppNavigatorModule_ProvideSinglePurposeActivityProfileNavigatorFactory create(
      HubAppNavigatorModule module) {
    return new HubAppNavigatorModule_ProvideSinglePurposeActivityProfileNavigatorFactory(module);
  }

  public static NavigatorIntentResolver<?> provideSinglePurposeActivityProfileNavigator(
      HubAppNavigatorModule instance) {
    // A null from the module method fails fast here, naming the provides method as the source
    // rather than a later dereference.
    return Preconditions.checkNotNullFromProvides(instance.provideSinglePurposeActivityProfileNavigator());
  }
}
