package com.belmenia.android.di.module;

import com.belmenia.android.interactors.ToolbarInteractor;
import com.belmenia.android.interactors.helpers.ToolbarInteractorHelper;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ToolbarInteractor. It depends on ToolbarInteractorHelper, which another factory on
 * this module provides, so that binding must exist in the same graph.
 */
@DaggerGenerated
public final class HubAppPresentationModule_ProvideToolbarInteractor$app_releaseFactory implements Factory<ToolbarInteractor> {
  private final HubAppPresentationModule module;

  private final Provider<ProductFeatureRepository> productFeatureRepositoryProvider;

  private final Provider<ToolbarInteractorHelper> toolbarInteractorHelperProvider;

  public HubAppPresentationModule_ProvideToolbarInteractor$app_releaseFactory(
      HubAppPresentationModule module,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<ToolbarInteractorHelper> toolbarInteractorHelperProvider) {
    this.module = module;
    this.productFeatureRepositoryProvider = productFeatureRepositoryProvider;
    this.toolbarInteractorHelperProvider = toolbarInteractorHelperProvider;
  }

  @Override
  public ToolbarInteractor get() {
    // Repository and helper are fetched from their providers on each call. Each call may therefore
    // build a new interactor unless the providers or the enclosing binding apply a scope.
    return provideToolbarInteractor$app_release(module, productFeatureRepositoryProvider.get(), toolbarInteractorHelperProvider.get());
  }

  /**
   * Stores the module and providers only; no dependency is created at this point.
   */
  public static HubAppPresentationModule_ProvideToolbarInteractor$app_releaseFactory create(
      HubAppPresentationModule module,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<ToolbarInteractorHelper> toolbarInteractorHelperProvider) {
    return new HubAppPresentationModule_ProvideToolbarInteractor$app_releaseFactory(module, productFeatureRepositoryProvider, toolbarInteractorHelperProvider);
  }

  /**
   * Static provision used both by get() and by callers that already hold resolved dependencies.
   */
  public static ToolbarInteractor provideToolbarInteractor$app_release(
      HubAppPresentationModule instance, ProductFeatureRepository productFeatureRepository,
      ToolbarInteractorHelper toolbarInteractorHelper) {
    // The module must not return null; a null fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarInteractor$app_release(productFeatureRepository, toolbarInteractorHelper));
  }
}
