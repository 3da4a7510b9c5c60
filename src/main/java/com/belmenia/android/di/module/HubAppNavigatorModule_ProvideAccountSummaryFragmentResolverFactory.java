/*
 * Supplies the account summary fragment resolver from HubAppNavigatorModule to the generated
 * graph. The graph gets an instance through create and calls get whenever the resolver is
 * requested. The static method serves callers that hold only the module.
 */
package com.belmenia.android.di.module;

import com.belmenia.cclnavigator.navigation.NavigatorFragmentResolver;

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
public final class HubAppNavigatorModule_ProvideAccountSummaryFragmentResolverFactory implements Factory<NavigatorFragmentResolver<?>> {
  // The module instance the component was built with; every resolver comes from it.
  private final HubAppNavigatorModule module;

  public HubAppNavigatorModule_ProvideAccountSummaryFragmentResolverFactory(HubAppNavigatorModule module) {
    this.module = module;
  }

  @Override
  public NavigatorFragmentResolver<?> get() {
    return provideAccountSummaryFragmentResolver(module);
  }

  public static HubAppNavigatorModule_ProvideAccountSummaryFragmentResolverFactory create(
      HubAppNavigatorModule module) {
    return new HubAppNavigatorModule_ProvideAccountSummaryFragmentResolverFactory(module);
  }

  // Returns whatever the module method returns, unchanged apart from the null check below.
  public static NavigatorFragmentResolver<?> provideAccountSummaryFragmentResolver(
      HubAppNavigatorModule instance) {
    // A null resolver from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSummaryFragmentResolver());
  }
}
