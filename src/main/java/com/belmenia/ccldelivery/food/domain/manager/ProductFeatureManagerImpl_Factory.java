package com.belmenia.ccldelivery.food.domain.manager;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The repository and preferences manager are looked up lazily on each get(), so a new
 * ProductFeatureManagerImpl is built per call unless a scoped binding wraps this factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductFeatureManagerImpl_Factory implements Factory<ProductFeatureManagerImpl> {
  private final Provider<ProductFeatureRepository> repositoryProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  public ProductFeatureManagerImpl_Factory(
      Provider<ProductFeatureRepository> repositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public ProductFeatureManagerImpl get() {
    // Argument order must track the ProductFeatureManagerImpl constructor; the repository comes
    // first, then the preferences manager.
    return newInstance(repositoryProvider.get(), cclPreferencesManagerProvider.get());
  }

  public static ProductFeatureManagerImpl_Factory create(
      Provider<ProductFeatureRepository> repositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new ProductFeatureManagerImpl_Factory(repositoryProvider, cclPreferencesManagerProvider);
  }

  public static ProductFeatureManagerImpl newInstance(ProductFeatureRepository repository,
      CclPreferencesManager cclPreferencesManager) {
    return new ProductFeatureManagerImpl(repository, cclPreferencesManager);
  }
}
