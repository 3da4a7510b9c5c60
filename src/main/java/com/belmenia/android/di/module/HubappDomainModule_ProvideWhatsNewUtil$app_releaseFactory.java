package com.belmenia.android.di.module;

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerWhatsNew;
import com.belmenia.android.utils.WhatsNewUtil;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the utility, built from the feature manager and the preferences manager.
 */
@DaggerGenerated
public final class HubappDomainModule_ProvideWhatsNewUtil$app_releaseFactory implements Factory<WhatsNewUtil> {
  private final HubappDomainModule module;

  private final Provider<ProductFeatureManagerWhatsNew> productFeatureManagerProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  public HubappDomainModule_ProvideWhatsNewUtil$app_releaseFactory(HubappDomainModule module,
      Provider<ProductFeatureManagerWhatsNew> productFeatureManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.module = module;
    this.productFeatureManagerProvider = productFeatureManagerProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public WhatsNewUtil get() {
    // The providers are read in the order the module method declares its parameters, feature
    // manager first and preferences second.
    return provideWhatsNewUtil$app_release(module, productFeatureManagerProvider.get(), cclPreferencesManagerProvider.get());
  }

  public static HubappDomainModule_ProvideWhatsNewUtil$app_releaseFactory create(
      HubappDomainModule module,
      Provider<ProductFeatureManagerWhatsNew> productFeatureManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new HubappDomainModule_ProvideWhatsNewUtil$app_releaseFactory(module, productFeatureManagerProvider, cclPreferencesManagerProvider);
  }

  /**
   * Static helper shared by get() and by generated component code that calls the module directly.
   */
  public static WhatsNewUtil provideWhatsNewUtil$app_release(HubappDomainModule module,
      ProductFeatureManagerWhatsNew productFeatureManager,
      CclPreferencesManager cclPreferencesManager) {
    // A null from the module raises here, so a null utility never reaches callers.
    return Preconditions.checkNotNullFromProvides(module.provideWhatsNewUtil$app_release(productFeatureManager, cclPreferencesManager));
  }
}
