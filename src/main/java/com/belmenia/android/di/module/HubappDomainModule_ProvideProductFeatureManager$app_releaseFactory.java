package com.belmenia.android.di.module;

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dependency-free factory for ProductFeatureManager. A new call to the module method happens on
 * every get() unless a scope caches it.
 */
@DaggerGenerated
public final class HubappDomainModule_ProvideProductFeatureManager$app_releaseFactory implements Factory<ProductFeatureManager> {
  private final HubappDomainModule module;

  public HubappDomainModule_ProvideProductFeatureManager$app_releaseFactory(
      HubappDomainModule module) {
    this.module = module;
  }

  @Override
  public ProductFeatureManager get() {
    return provideProductFeatureManager$app_release(module);
  }

  public static HubappDomainModule_ProvideProductFeatureManager$app_releaseFactory create(
      HubappDomainModule module) {
    return new HubappDomainModule_ProvideProductFeatureManager$app_releaseFactory(module);
  }

  public static ProductFeatureManager provideProductFeatureManager$app_release(
      HubappDomainModule module) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideProductFeatureManager$app_release());
  }
}
