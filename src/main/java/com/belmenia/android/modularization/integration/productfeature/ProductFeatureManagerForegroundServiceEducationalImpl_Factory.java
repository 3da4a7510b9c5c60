package com.belmenia.android.modularization.integration.productfeature;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ProductFeatureManagerForegroundServiceEducationalImpl. Its dependencies are held as
 * providers and are not resolved until get() is called.
 */
@DaggerGenerated
public final class ProductFeatureManagerForegroundServiceEducationalImpl_Factory implements Factory<ProductFeatureManagerForegroundServiceEducationalImpl> {
  private final Provider<ProductFeatureRepository> productFeatureRepositoryProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  public ProductFeatureManagerForegroundServiceEducationalImpl_Factory(
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.productFeatureRepositoryProvider = productFeatureRepositoryProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public ProductFeatureManagerForegroundServiceEducationalImpl get() {
    // Each call resolves the repository and then the preferences manager, and constructs a new
    // ProductFeatureManagerForegroundServiceEducationalImpl. Sharing only happens if the providers
    // themselves are scoped.
    return newInstance(productFeatureRepositoryProvider.get(), cclPreferencesManagerProvider.get());
  }

  public static ProductFeatureManagerForegroundServiceEducationalImpl_Factory create(
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new ProductFeatureManagerForegroundServiceEducationalImpl_Factory(productFeatureRepositoryProvider, cclPreferencesManagerProvider);
  }

  /**
   * Constructs directly from explicit dependencies. The argument order must match the constructor.
   */
  public static ProductFeatureManagerForegroundServiceEducationalImpl newInstance(
      ProductFeatureRepository productFeatureRepository,
      CclPreferencesManager cclPreferencesManager) {
    return new ProductFeatureManagerForegroundServiceEducationalImpl(productFeatureRepository, cclPreferencesManager);
  }
}
