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
public final class HubAppNavigatorModule_ProvideInvitationTakeOverActivityNavigatorFactory implements Factory<NavigatorIntentResolver<?>> {
  private final HubAppNavigatorModule module;

  public HubAppNavigatorModule_ProvideInvitationTakeOverActivityNavigatorFactory(
      HubAppNavigatorModule module) {
    this.module = module;
  }

  @Override
  public NavigatorIntentResolver<?> get() {
    return provideInvitationTakeOverActivityNavigator(module);
  }

  public static HubAppNavigatorModule_ProvideInvitationTakeOverActivityNavigatorFactory create(
      HubAppNavigatorModule module) {
    return new HubAppNavigatorModule_ProvideInvitationTakeOverActivityNavigatorFactory(module);
  }

  public static NavigatorIntentResolver<?> provideInvitationTakeOverActivityNavigator(
      HubAppNavigatorModule instance) {
    // A null resolver from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideInvitationTakeOverActivityNavigator());
  }
}
