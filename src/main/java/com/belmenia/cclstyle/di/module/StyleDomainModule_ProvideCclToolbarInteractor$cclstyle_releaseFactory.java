package com.belmenia.cclstyle.di.module;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;
import com.belmenia.cclstyle.domain.helper.CclToolbarInteractorHelper;
import com.belmenia.cclstyle.domain.interactor.CclToolbarInteractor;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for CclToolbarInteractor. It holds providers rather than instances, so each get() asks
 * every provider again, and any scoping comes from those providers.
 */
public final class StyleDomainModule_ProvideCclToolbarInteractor$cclstyle_releaseFactory implements Factory<CclToolbarInteractor> {
  private final StyleDomainModule module;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ProductFeatureRepository> productFeatureRepositoryProvider;

  private final Provider<CclToolbarInteractorHelper> toolBarHelperProvider;

  public StyleDomainModule_ProvideCclToolbarInteractor$cclstyle_releaseFactory(
      StyleDomainModule module,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclToolbarInteractorHelper> toolBarHelperProvider) {
    this.module = module;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
    this.gsonProvider = gsonProvider;
    this.productFeatureRepositoryProvider = productFeatureRepositoryProvider;
    this.toolBarHelperProvider = toolBarHelperProvider;
  }

  @Override
  public CclToolbarInteractor get() {
    // Arguments are fetched in the declared order: preferences, Gson, product feature repository,
    // helper. Each provider's get() runs before the module method is called.
    return provideCclToolbarInteractor$cclstyle_release(module, cclPreferencesManagerProvider.get(), gsonProvider.get(), productFeatureRepositoryProvider.get(), toolBarHelperProvider.get());
  }

  /**
   * Only wraps the module and providers; nothing is resolved until get() is called.
   */
  public static StyleDomainModule_ProvideCclToolbarInteractor$cclstyle_releaseFactory create(
      StyleDomainModule module,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclToolbarInteractorHelper> toolBarHelperProvider) {
    return new StyleDomainModule_ProvideCclToolbarInteractor$cclstyle_releaseFactory(module, cclPreferencesManagerProvider, gsonProvider, productFeatureRepositoryProvider, toolBarHelperProvider);
  }

  public static CclToolbarInteractor provideCclToolbarInteractor$cclstyle_release(
      StyleDomainModule instance, CclPreferencesManager cclPreferencesManager, Gson gson,
      ProductFeatureRepository productFeatureRepository,
      CclToolbarInteractorHelper toolBarHelper) {
    // A null from the module method throws NullPointerException with this message rather than
    // being handed to consumers.
    return Preconditions.checkNotNull(instance.provideCclToolbarInteractor$cclstyle_release(cclPreferencesManager, gson, productFeatureRepository, toolBarHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
