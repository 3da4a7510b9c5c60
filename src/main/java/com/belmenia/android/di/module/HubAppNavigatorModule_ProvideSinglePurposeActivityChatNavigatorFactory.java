package com.belmenia.android.di.module;

import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HubAppNavigatorModule_ProvideSinglePurposeActivityChatNavigatorFactory implements Factory<NavigatorIntentResolver<?>> {
  private final HubAppNavigatorModule module;

  public HubAppNavigatorModule_ProvideSinglePurposeActivityChatNavigatorFactory(
      HubAppNavigatorModule module) {
    this.module = module;
  }

  @Override
  public NavigatorIntentResolver<?> get() {
    // The held module is reused for every call, but the resolver it returns is requested again
    // each time.
    return provideSinglePurposeActivityChatNavigator(module);
  }

  public static HubAppNavigatorModule_ProvideSinglePurposeActivityChatNavigatorFactory create(
      HubAppNavigatorModule module) {
    return new HubAppNavigatorModule_ProvideSinglePurposeActivityChatNavigatorFactory(module);
  }

  public static NavigatorIntentResolver<?> provideSinglePurposeActivityChatNavigator(
      HubAppNavigatorModule instance) {
    // Null from the module method throws here, so the bound resolver is always non-null to its
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSinglePurposeActivityChatNavigator());
  }
}
