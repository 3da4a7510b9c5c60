package com.belmenia.android.modularization.integration.productfeature;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ProductFeatureManagerDebarkationImpl. It takes the repository first and the
 * preferences manager second, and the constructor expects that same order.
 */
@DaggerGenerated
public final class ProductFeatureManagerDebarkationImpl_Factory implements Factory<ProductFeatureManagerDebarkationImpl> {
  private final Provider<ProductFeatureRepository> repositoryProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  public ProductFeatureManagerDebarkationImpl_Factory(
      Provider<ProductFeatureRepository> repositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public ProductFeatureManagerDebarkationImpl get() {
    // The repository provider is resolved before the preferences provider. Every call produces a
    // new ProductFeatureManagerDebarkationImpl.
    return newInstance(repositoryProvider.get(), cclPreferencesManagerProvider.get());
  }

  public static ProductFeatureManagerDebarkationImpl_Factory create(
      Provider<ProductFeatureRepository> repositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new ProductFeatureManagerDebarkationImpl_Factory(repositoryProvider, cclPreferencesManagerProvider);
  }

  /**
   * Constructs the instance directly from supplied dependencies without using the providers.
   */
  public static ProductFeatureManagerDebarkationImpl newInstance(
      ProductFeatureRepository repository, CclPreferencesManager cclPreferencesManager) {
    return new ProductFeatureManagerDebarkationImpl(repository, cclPreferencesManager);
  }
}
