package com.belmenia.android.ui.whatsnew.domain.interactor;

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerWhatsNew;
import com.belmenia.android.ui.whatsnew.domain.helper.WhatsNewInteractorHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WhatsNewInteractorImpl from a helper and a product feature manager, asking both
 * providers again on every get.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WhatsNewInteractorImpl_Factory implements Factory<WhatsNewInteractorImpl> {
  private final Provider<WhatsNewInteractorHelper> helperProvider;

  private final Provider<ProductFeatureManagerWhatsNew> productFeatureManagerProvider;

  public WhatsNewInteractorImpl_Factory(Provider<WhatsNewInteractorHelper> helperProvider,
      Provider<ProductFeatureManagerWhatsNew> productFeatureManagerProvider) {
    this.helperProvider = helperProvider;
    this.productFeatureManagerProvider = productFeatureManagerProvider;
  }

  // Each call constructs a new interactor, so nothing is shared between calls unless the providers
  // themselves return shared instances.
  @Override
  public WhatsNewInteractorImpl get() {
    return newInstance(helperProvider.get(), productFeatureManagerProvider.get());
  }

  public static WhatsNewInteractorImpl_Factory create(
      Provider<WhatsNewInteractorHelper> helperProvider,
      Provider<ProductFeatureManagerWhatsNew> productFeatureManagerProvider) {
    return new WhatsNewInteractorImpl_Factory(helperProvider, productFeatureManagerProvider);
  }

  // Arguments go straight to the constructor in helper, manager order; this method performs no
  // null check.
  public static WhatsNewInteractorImpl newInstance(WhatsNewInteractorHelper helper,
      ProductFeatureManagerWhatsNew productFeatureManager) {
    return new WhatsNewInteractorImpl(helper, productFeatureManager);
  }
}
