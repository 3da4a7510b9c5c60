package com.belmenia.cclevent.di.module;

import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a planner navigator typed with a wildcard, so callers receive the resolver without a
 * known target type.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventNavigatorModule_ProvidePlannerActivityNavigatorFactory implements Factory<NavigatorIntentResolver<?>> {
  private final EventNavigatorModule module;

  public EventNavigatorModule_ProvidePlannerActivityNavigatorFactory(EventNavigatorModule module) {
    this.module = module;
  }

  @Override
  public NavigatorIntentResolver<?> get() {
    // Takes no dependencies; the result comes solely from the module instance.
    return providePlannerActivityNavigator(module);
  }

  public static EventNavigatorModule_ProvidePlannerActivityNavigatorFactory create(
      EventNavigatorModule module) {
    return new EventNavigatorModule_ProvidePlannerActivityNavigatorFactory(module);
  }

  public static NavigatorIntentResolver<?> providePlannerActivityNavigator(
      EventNavigatorModule instance) {
    // A null navigator from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providePlannerActivityNavigator());
  }
}
