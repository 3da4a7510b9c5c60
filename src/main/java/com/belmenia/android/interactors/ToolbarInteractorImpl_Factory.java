package com.belmenia.android.interactors;

import com.belmenia.android.interactors.helpers.ToolbarInteractorHelper;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a ToolbarInteractorImpl from a feature repository and a helper. Every get() resolves
 * both providers anew, so a single shared instance depends on the providers' binding scope.
 */
@DaggerGenerated
public final class ToolbarInteractorImpl_Factory implements Factory<ToolbarInteractorImpl> {
  private final Provider<ProductFeatureRepository> repositoryProvider;

  private final Provider<ToolbarInteractorHelper> helperProvider;

  public ToolbarInteractorImpl_Factory(Provider<ProductFeatureRepository> repositoryProvider,
      Provider<ToolbarInteractorHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ToolbarInteractorImpl get() {
    // Repository first, then helper, matching the ToolbarInteractorImpl constructor order.
    return newInstance(repositoryProvider.get(), helperProvider.get());
  }

  public static ToolbarInteractorImpl_Factory create(
      Provider<ProductFeatureRepository> repositoryProvider,
      Provider<ToolbarInteractorHelper> helperProvider) {
    return new ToolbarInteractorImpl_Factory(repositoryProvider, helperProvider);
  }

  public static ToolbarInteractorImpl newInstance(ProductFeatureRepository repository,
      ToolbarInteractorHelper helper) {
    return new ToolbarInteractorImpl(repository, helper);
  }
}
