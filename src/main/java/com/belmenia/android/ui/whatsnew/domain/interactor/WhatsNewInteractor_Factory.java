package com.belmenia.android.ui.whatsnew.domain.interactor;

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerWhatsNew;
import com.belmenia.android.ui.whatsnew.domain.helper.WhatsNewInteractorHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WhatsNewInteractor. Both dependencies are resolved lazily per get() call.
 */
@DaggerGenerated
public final class WhatsNewInteractor_Factory implements Factory<WhatsNewInteractor> {
  private final Provider<WhatsNewInteractorHelper> helperProvider;

  private final Provider<ProductFeatureManagerWhatsNew> productFeatureManagerProvider;

  public WhatsNewInteractor_Factory(Provider<WhatsNewInteractorHelper> helperProvider,
      Provider<ProductFeatureManagerWhatsNew> productFeatureManagerProvider) {
    this.helperProvider = helperProvider;
    this.productFeatureManagerProvider = productFeatureManagerProvider;
  }

  @Override
  public WhatsNewInteractor get() {
    // Providers are called in constructor-argument order: helper first, then the feature manager.
    return newInstance(helperProvider.get(), productFeatureManagerProvider.get());
  }

  public static WhatsNewInteractor_Factory create(
      Provider<WhatsNewInteractorHelper> helperProvider,
      Provider<ProductFeatureManagerWhatsNew> productFeatureManagerProvider) {
    return new WhatsNewInteractor_Factory(helperProvider, productFeatureManagerProvider);
  }

  /**
   * Argument order must match the WhatsNewInteractor constructor, because generated components
   * call this directly with already-resolved dependencies.
   */
  public static WhatsNewInteractor newInstance(WhatsNewInteractorHelper helper,
      ProductFeatureManagerWhatsNew productFeatureManager) {
    return new WhatsNewInteractor(helper, productFeatureManager);
  }
}
