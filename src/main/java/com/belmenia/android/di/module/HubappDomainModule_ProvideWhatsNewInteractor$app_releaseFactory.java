package com.belmenia.android.di.module;

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerWhatsNew;
import com.belmenia.android.ui.whatsnew.domain.helper.WhatsNewInteractorHelper;
import com.belmenia.android.ui.whatsnew.domain.interactor.WhatsNewInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the interactor; the helper and feature manager come from providers, so their scoping
 * belongs to the graph, not to this class.
 */
@DaggerGenerated
public final class HubappDomainModule_ProvideWhatsNewInteractor$app_releaseFactory implements Factory<WhatsNewInteractor> {
  private final HubappDomainModule module;

  private final Provider<WhatsNewInteractorHelper> helperProvider;

  private final Provider<ProductFeatureManagerWhatsNew> productFeatureManagerProvider;

  public HubappDomainModule_ProvideWhatsNewInteractor$app_releaseFactory(HubappDomainModule module,
      Provider<WhatsNewInteractorHelper> helperProvider,
      Provider<ProductFeatureManagerWhatsNew> productFeatureManagerProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.productFeatureManagerProvider = productFeatureManagerProvider;
  }

  @Override
  public WhatsNewInteractor get() {
    // Both providers are read on every get(), so unscoped dependencies give a fresh helper and
    // feature manager each time, taken helper first, then feature manager.
    return provideWhatsNewInteractor$app_release(module, helperProvider.get(), productFeatureManagerProvider.get());
  }

  public static HubappDomainModule_ProvideWhatsNewInteractor$app_releaseFactory create(
      HubappDomainModule module, Provider<WhatsNewInteractorHelper> helperProvider,
      Provider<ProductFeatureManagerWhatsNew> productFeatureManagerProvider) {
    return new HubappDomainModule_ProvideWhatsNewInteractor$app_releaseFactory(module, helperProvider, productFeatureManagerProvider);
  }

  /**
   * Static entry so generated components can call the module directly without building this
   * factory; argument order must match the module method's parameters.
   */
  public static WhatsNewInteractor provideWhatsNewInteractor$app_release(HubappDomainModule module,
      WhatsNewInteractorHelper helper, ProductFeatureManagerWhatsNew productFeatureManager) {
    // A null return from the module fails here with a provides-method message instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.provideWhatsNewInteractor$app_release(helper, productFeatureManager));
  }
}
