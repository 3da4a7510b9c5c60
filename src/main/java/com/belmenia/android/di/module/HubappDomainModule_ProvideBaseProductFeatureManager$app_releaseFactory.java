package com.belmenia.android.di.module;

import com.belmenia.android.modularization.integration.productfeature.BaseProductFeatureManager;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for BaseProductFeatureManager, built from a ProductFeatureRepository and a
 * CclPreferencesManager. No caching is done here, so a single shared manager needs a scope on the
 * binding.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubappDomainModule_ProvideBaseProductFeatureManager$app_releaseFactory implements Factory<BaseProductFeatureManager> {
  private final HubappDomainModule module;

  private final Provider<ProductFeatureRepository> productFeatureRepositoryProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  public HubappDomainModule_ProvideBaseProductFeatureManager$app_releaseFactory(
      HubappDomainModule module,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.module = module;
    this.productFeatureRepositoryProvider = productFeatureRepositoryProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public BaseProductFeatureManager get() {
    // The repository is resolved before the preferences manager, in the same order as the module
    // method's arguments.
    return provideBaseProductFeatureManager$app_release(module, productFeatureRepositoryProvider.get(), cclPreferencesManagerProvider.get());
  }

  public static HubappDomainModule_ProvideBaseProductFeatureManager$app_releaseFactory create(
      HubappDomainModule module,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new HubappDomainModule_ProvideBaseProductFeatureManager$app_releaseFactory(module, productFeatureRepositoryProvider, cclPreferencesManagerProvider);
  }

  public static BaseProductFeatureManager provideBaseProductFeatureManager$app_release(
      HubappDomainModule instance, ProductFeatureRepository productFeatureRepository,
      CclPreferencesManager cclPreferencesManager) {
    // A null from the module fails immediately and is not injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseProductFeatureManager$app_release(productFeatureRepository, cclPreferencesManager));
  }
}
