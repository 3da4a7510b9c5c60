package com.belmenia.cclevent.di.module;

import com.belmenia.cclnavigator.navigation.NavigatorFragmentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the module's navigator resolver with a wildcard type. Callers cannot rely on the
 * fragment type parameter.
 */
public final class EventNavigatorModule_ProvideEventDetailFragmentNavigatorFactory implements Factory<NavigatorFragmentResolver<?>> {
  private final EventNavigatorModule module;

  public EventNavigatorModule_ProvideEventDetailFragmentNavigatorFactory(
      EventNavigatorModule module) {
    this.module = module;
  }

  @Override
  public NavigatorFragmentResolver<?> get() {
    return provideEventDetailFragmentNavigator(module);
  }

  public static EventNavigatorModule_ProvideEventDetailFragmentNavigatorFactory create(
      EventNavigatorModule module) {
    return new EventNavigatorModule_ProvideEventDetailFragmentNavigatorFactory(module);
  }

  public static NavigatorFragmentResolver<?> provideEventDetailFragmentNavigator(
      EventNavigatorModule instance) {
    // A null resolver from the module causes NullPointerException here, not at navigation time.
    return Preconditions.checkNotNull(instance.provideEventDetailFragmentNavigator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
