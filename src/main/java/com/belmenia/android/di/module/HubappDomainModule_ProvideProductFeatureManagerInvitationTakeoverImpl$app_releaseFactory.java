package com.belmenia.android.di.module;

import android.content.Context;

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerInvitationTakeover;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ProductFeatureManagerInvitationTakeover. This is the only product-feature manager
 * here that also takes an Android Context, which is resolved from the graph on every get().
 */
@DaggerGenerated
public final class HubappDomainModule_ProvideProductFeatureManagerInvitationTakeoverImpl$app_releaseFactory implements Factory<ProductFeatureManagerInvitationTakeover> {
  private final HubappDomainModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProductFeatureRepository> productFeatureRepositoryProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  public HubappDomainModule_ProvideProductFeatureManagerInvitationTakeoverImpl$app_releaseFactory(
      HubappDomainModule module, Provider<Context> contextProvider,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.productFeatureRepositoryProvider = productFeatureRepositoryProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public ProductFeatureManagerInvitationTakeover get() {
    // The Context comes from whichever Context binding the graph exposes. That binding decides
    // whether an application or narrower context is passed, and so how long it may be held.
    return provideProductFeatureManagerInvitationTakeoverImpl$app_release(module, contextProvider.get(), productFeatureRepositoryProvider.get(), cclPreferencesManagerProvider.get());
  }

  public static HubappDomainModule_ProvideProductFeatureManagerInvitationTakeoverImpl$app_releaseFactory create(
      HubappDomainModule module, Provider<Context> contextProvider,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new HubappDomainModule_ProvideProductFeatureManagerInvitationTakeoverImpl$app_releaseFactory(module, contextProvider, productFeatureRepositoryProvider, cclPreferencesManagerProvider);
  }

  public static ProductFeatureManagerInvitationTakeover provideProductFeatureManagerInvitationTakeoverImpl$app_release(
      HubappDomainModule module, Context context,
      ProductFeatureRepository productFeatureRepository,
      CclPreferencesManager cclPreferencesManager) {
    // Guarantees a non-null result: a null return from the module method throws.
    return Preconditions.checkNotNullFromProvides(module.provideProductFeatureManagerInvitationTakeoverImpl$app_release(context, productFeatureRepository, cclPreferencesManager));
  }
}
