package com.belmenia.android.utils;

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManager;
import com.belmenia.cclcommonfeature.business.util.TagUtil;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HomePageUtilImpl; each get() resolves all four providers anew, so scoping is
 * decided by whatever providers are passed in, not here.
 */
@DaggerGenerated
public final class HomePageUtilImpl_Factory implements Factory<HomePageUtilImpl> {
  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  private final Provider<TagUtil> tagUtilProvider;

  private final Provider<ProductFeatureRepository> productFeatureRepositoryProvider;

  private final Provider<ProductFeatureManager> productFeatureManagerProvider;

  public HomePageUtilImpl_Factory(Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<TagUtil> tagUtilProvider,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<ProductFeatureManager> productFeatureManagerProvider) {
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
    this.tagUtilProvider = tagUtilProvider;
    this.productFeatureRepositoryProvider = productFeatureRepositoryProvider;
    this.productFeatureManagerProvider = productFeatureManagerProvider;
  }

  @Override
  public HomePageUtilImpl get() {
    // Provider values are fetched in constructor parameter order; keep this matching newInstance
    // if a dependency is added or reordered.
    return newInstance(cclPreferencesManagerProvider.get(), tagUtilProvider.get(), productFeatureRepositoryProvider.get(), productFeatureManagerProvider.get());
  }

  public static HomePageUtilImpl_Factory create(
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<TagUtil> tagUtilProvider,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<ProductFeatureManager> productFeatureManagerProvider) {
    return new HomePageUtilImpl_Factory(cclPreferencesManagerProvider, tagUtilProvider, productFeatureRepositoryProvider, productFeatureManagerProvider);
  }

  /**
   * Direct construction path that bypasses providers, taking already resolved dependencies in the
   * same order as the HomePageUtilImpl constructor.
   */
  public static HomePageUtilImpl newInstance(CclPreferencesManager cclPreferencesManager,
      TagUtil tagUtil, ProductFeatureRepository productFeatureRepository,
      ProductFeatureManager productFeatureManager) {
    return new HomePageUtilImpl(cclPreferencesManager, tagUtil, productFeatureRepository, productFeatureManager);
  }
}
