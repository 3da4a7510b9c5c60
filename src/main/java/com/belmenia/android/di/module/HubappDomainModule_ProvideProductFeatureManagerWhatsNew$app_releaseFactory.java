package com.belmenia.android.di.module;

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerWhatsNew;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ProductFeatureManagerWhatsNew, built from the product-feature repository and the
 * preferences manager.
 */
@DaggerGenerated
public final class HubappDomainModule_ProvideProductFeatureManagerWhatsNew$app_releaseFactory implements Factory<ProductFeatureManagerWhatsNew> {
  private final HubappDomainModule module;

  private final Provider<ProductFeatureRepository> productFeatureRepositoryProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  public HubappDomainModule_ProvideProductFeatureManagerWhatsNew$app_releaseFactory(
      HubappDomainModule module,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.module = module;
    this.productFeatureRepositoryProvider = productFeatureRepositoryProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public ProductFeatureManagerWhatsNew get() {
    // Both dependencies are fetched on each call, so the instance is not shared across get() calls
    // unless it is scoped elsewhere.
    return provideProductFeatureManagerWhatsNew$app_release(module, productFeatureRepositoryProvider.get(), cclPreferencesManagerProvider.get());
  }

  public static HubappDomainModule_ProvideProductFeatureManagerWhatsNew$app_releaseFactory create(
      HubappDomainModule module,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new HubappDomainModule_ProvideProductFeatureManagerWhatsNew$app_releaseFactory(module, productFeatureRepositoryProvider, cclPreferencesManagerProvider);
  }

  public static ProductFeatureManagerWhatsNew provideProductFeatureManagerWhatsNew$app_release(
      HubappDomainModule module, ProductFeatureRepository productFeatureRepository,
      CclPreferencesManager cclPreferencesManager) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideProductFeatureManagerWhatsNew$app_release(productFeatureRepository, cclPreferencesManager));
  }
}
