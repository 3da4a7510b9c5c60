package com.belmenia.android.modularization.integration.productfeature;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ProductFeatureManagerFoodOrderImpl. It has the same two dependencies as the other
 * product feature factories, each held as a provider and resolved lazily.
 */
@DaggerGenerated
public final class ProductFeatureManagerFoodOrderImpl_Factory implements Factory<ProductFeatureManagerFoodOrderImpl> {
  private final Provider<ProductFeatureRepository> productFeatureRepositoryProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  public ProductFeatureManagerFoodOrderImpl_Factory(
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.productFeatureRepositoryProvider = productFeatureRepositoryProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public ProductFeatureManagerFoodOrderImpl get() {
    // Both providers are queried on every get(), so each call returns a new
    // ProductFeatureManagerFoodOrderImpl.
    return newInstance(productFeatureRepositoryProvider.get(), cclPreferencesManagerProvider.get());
  }

  public static ProductFeatureManagerFoodOrderImpl_Factory create(
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new ProductFeatureManagerFoodOrderImpl_Factory(productFeatureRepositoryProvider, cclPreferencesManagerProvider);
  }

  /**
   * Lets callers build the manager directly from already-resolved dependencies, with no providers
   * involved.
   */
  public static ProductFeatureManagerFoodOrderImpl newInstance(
      ProductFeatureRepository productFeatureRepository,
      CclPreferencesManager cclPreferencesManager) {
    return new ProductFeatureManagerFoodOrderImpl(productFeatureRepository, cclPreferencesManager);
  }
}
