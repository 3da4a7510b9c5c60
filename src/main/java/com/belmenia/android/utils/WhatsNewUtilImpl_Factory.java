/*
 * Dagger-generated factory that builds WhatsNewUtilImpl from a ProductFeatureManagerWhatsNew and a
 * CclPreferencesManager, each supplied by its own Provider. get() pulls both values and passes
 * them to the constructor, and newInstance allows construction without providers.
 */
package com.belmenia.android.utils;

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerWhatsNew;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WhatsNewUtilImpl_Factory implements Factory<WhatsNewUtilImpl> {
  private final Provider<ProductFeatureManagerWhatsNew> productFeatureManagerProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  public WhatsNewUtilImpl_Factory(
      Provider<ProductFeatureManagerWhatsNew> productFeatureManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.productFeatureManagerProvider = productFeatureManagerProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public WhatsNewUtilImpl get() {
    // Each call asks both providers afresh and builds a new WhatsNewUtilImpl. Whether the
    // dependencies are shared between calls depends on how those providers are scoped.
    return newInstance(productFeatureManagerProvider.get(), cclPreferencesManagerProvider.get());
  }

  public static WhatsNewUtilImpl_Factory create(
      Provider<ProductFeatureManagerWhatsNew> productFeatureManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new WhatsNewUtilImpl_Factory(productFeatureManagerProvider, cclPreferencesManagerProvider);
  }

  public static WhatsNewUtilImpl newInstance(ProductFeatureManagerWhatsNew productFeatureManager,
      CclPreferencesManager cclPreferencesManager) {
    return new WhatsNewUtilImpl(productFeatureManager, cclPreferencesManager);
  }
}
