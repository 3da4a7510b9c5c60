package com.belmenia.android.di.module;

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManager;
import com.belmenia.android.utils.HomePageUtil;
import com.belmenia.cclcommonfeature.business.util.TagUtil;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that builds a HomePageUtil from the module and four injected dependencies. It keeps no
 * cached instance, so any scoping comes from the component that wraps it.
 */
@DaggerGenerated
public final class HubappDomainModule_ProvideHomePageUtil$app_releaseFactory implements Factory<HomePageUtil> {
  private final HubappDomainModule module;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  private final Provider<TagUtil> tagUtilProvider;

  private final Provider<ProductFeatureRepository> productFeatureRepositoryProvider;

  private final Provider<ProductFeatureManager> productFeatureManagerProvider;

  public HubappDomainModule_ProvideHomePageUtil$app_releaseFactory(HubappDomainModule module,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<TagUtil> tagUtilProvider,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<ProductFeatureManager> productFeatureManagerProvider) {
    this.module = module;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
    this.tagUtilProvider = tagUtilProvider;
    this.productFeatureRepositoryProvider = productFeatureRepositoryProvider;
    this.productFeatureManagerProvider = productFeatureManagerProvider;
  }

  @Override
  public HomePageUtil get() {
    // Each provider is resolved on every call, so every get() can build a fresh HomePageUtil with
    // freshly resolved dependencies unless those providers are scoped.
    return provideHomePageUtil$app_release(module, cclPreferencesManagerProvider.get(), tagUtilProvider.get(), productFeatureRepositoryProvider.get(), productFeatureManagerProvider.get());
  }

  public static HubappDomainModule_ProvideHomePageUtil$app_releaseFactory create(
      HubappDomainModule module,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<TagUtil> tagUtilProvider,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<ProductFeatureManager> productFeatureManagerProvider) {
    return new HubappDomainModule_ProvideHomePageUtil$app_releaseFactory(module, cclPreferencesManagerProvider, tagUtilProvider, productFeatureRepositoryProvider, productFeatureManagerProvider);
  }

  public static HomePageUtil provideHomePageUtil$app_release(HubappDomainModule module,
      CclPreferencesManager cclPreferencesManager, TagUtil tagUtil,
      ProductFeatureRepository productFeatureRepository,
      ProductFeatureManager productFeatureManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null HomePageUtil never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideHomePageUtil$app_release(cclPreferencesManager, tagUtil, productFeatureRepository, productFeatureManager));
  }
}
