package com.belmenia.cclstyle.domain.interactor;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;
import com.belmenia.cclstyle.domain.helper.CclToolbarInteractorHelper;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CclToolbarInteractorImpl from four providers. No instance is cached here, so every
 * get() call gives a new object.
 */
public final class CclToolbarInteractorImpl_Factory implements Factory<CclToolbarInteractorImpl> {
  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ProductFeatureRepository> repositoryProvider;

  private final Provider<CclToolbarInteractorHelper> helperProvider;

  public CclToolbarInteractorImpl_Factory(
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ProductFeatureRepository> repositoryProvider,
      Provider<CclToolbarInteractorHelper> helperProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.gsonProvider = gsonProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public CclToolbarInteractorImpl get() {
    // Each get() pulls a fresh value from every provider in the order the constructor takes them.
    // How many instances are shared depends on the scope of each binding.
    return newInstance(
        preferencesManagerProvider.get(), gsonProvider.get(), repositoryProvider.get(), helperProvider.get());
  }

  public static CclToolbarInteractorImpl_Factory create(
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ProductFeatureRepository> repositoryProvider,
      Provider<CclToolbarInteractorHelper> helperProvider) {
    return new CclToolbarInteractorImpl_Factory(preferencesManagerProvider, gsonProvider, repositoryProvider, helperProvider);
  }

  /**
   * A static path that skips the providers, so callers can build the interactor straight from
   * ready values.
   */
  public static CclToolbarInteractorImpl newInstance(
      CclPreferencesManager cclPreferencesManager,
      Gson gson,
      ProductFeatureRepository productFeatureRepository,
      CclToolbarInteractorHelper cclToolbarInteractorHelper) {
    return new CclToolbarInteractorImpl(cclPreferencesManager, gson, productFeatureRepository, cclToolbarInteractorHelper);
  }
}
