package com.belmenia.android.di.module;

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerFoodOrder;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ProductFeatureManagerFoodOrder. It uses the same repository and preferences types as
 * the WhatsNew variant but is a separate binding, so each gets its own instance unless they are
 * scoped.
 */
@DaggerGenerated
public final class HubappDomainModule_ProvideProductFeatureManagerFoodOrder$app_releaseFactory implements Factory<ProductFeatureManagerFoodOrder> {
  private final HubappDomainModule module;

  private final Provider<ProductFeatureRepository> productFeatureRepositoryProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  public HubappDomainModule_ProvideProductFeatureManagerFoodOrder$app_releaseFactory(
      HubappDomainModule module,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.module = module;
    this.productFeatureRepositoryProvider = productFeatureRepositoryProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public ProductFeatureManagerFoodOrder get() {
    // The repository is resolved before the preferences manager, matching the module method's
    // parameter order.
    return provideProductFeatureManagerFoodOrder$app_release(module, productFeatureRepositoryProvider.get(), cclPreferencesManagerProvider.get());
  }

  public static HubappDomainModule_ProvideProductFeatureManagerFoodOrder$app_releaseFactory create(
      HubappDomainModule module,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new HubappDomainModule_ProvideProductFeatureManagerFoodOrder$app_releaseFactory(module, productFeatureRepositoryProvider, cclPreferencesManagerProvider);
  }

  public static ProductFeatureManagerFoodOrder provideProductFeatureManagerFoodOrder$app_release(
      HubappDomainModule module, ProductFeatureRepository productFeatureRepository,
      CclPreferencesManager cclPreferencesManager) {
    // A null from the module is turned into a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(module.provideProductFeatureManagerFoodOrder$app_release(productFeatureRepository, cclPreferencesManager));
  }
}
