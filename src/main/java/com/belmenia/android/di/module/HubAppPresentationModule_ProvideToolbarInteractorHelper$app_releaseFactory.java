package com.belmenia.android.di.module;

import com.belmenia.android.interactors.helpers.ToolbarInteractorHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory with no injected inputs: the helper comes entirely from the module.
 */
@DaggerGenerated
public final class HubAppPresentationModule_ProvideToolbarInteractorHelper$app_releaseFactory implements Factory<ToolbarInteractorHelper> {
  private final HubAppPresentationModule module;

  public HubAppPresentationModule_ProvideToolbarInteractorHelper$app_releaseFactory(
      HubAppPresentationModule module) {
    this.module = module;
  }

  @Override
  public ToolbarInteractorHelper get() {
    // Delegates on each call, so instance reuse depends on the module method, not on this factory.
    return provideToolbarInteractorHelper$app_release(module);
  }

  public static HubAppPresentationModule_ProvideToolbarInteractorHelper$app_releaseFactory create(
      HubAppPresentationModule module) {
    return new HubAppPresentationModule_ProvideToolbarInteractorHelper$app_releaseFactory(module);
  }

  public static ToolbarInteractorHelper provideToolbarInteractorHelper$app_release(
      HubAppPresentationModule instance) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarInteractorHelper$app_release());
  }
}
