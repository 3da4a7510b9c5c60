package com.belmenia.cclchat.feature.selectguests.domain.interactor;

import com.belmenia.cclchat.feature.selectguests.domain.helper.SelectGuestsInteractorHelper;
import com.belmenia.cclchat.manager.ProductFeatureManager;
import com.belmenia.cclcore.manager.repository.callback.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SelectGuestsInteractorImpl; each get() pulls the feature manager, helper and repository
 * from their providers and returns a new instance.
 */
@DaggerGenerated
public final class SelectGuestsInteractorImpl_Factory implements Factory<SelectGuestsInteractorImpl> {
  private final Provider<ProductFeatureManager> pfManagerProvider;

  private final Provider<SelectGuestsInteractorHelper> helperProvider;

  private final Provider<ChatRepository> repositoryProvider;

  public SelectGuestsInteractorImpl_Factory(Provider<ProductFeatureManager> pfManagerProvider,
      Provider<SelectGuestsInteractorHelper> helperProvider,
      Provider<ChatRepository> repositoryProvider) {
    this.pfManagerProvider = pfManagerProvider;
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectGuestsInteractorImpl get() {
    // Arguments are passed in constructor order: feature manager, helper, repository.
    return newInstance(pfManagerProvider.get(), helperProvider.get(), repositoryProvider.get());
  }

  /**
   * Stores providers without resolving them, so dependencies are not created until get() is
   * called.
   */
  public static SelectGuestsInteractorImpl_Factory create(
      Provider<ProductFeatureManager> pfManagerProvider,
      Provider<SelectGuestsInteractorHelper> helperProvider,
      Provider<ChatRepository> repositoryProvider) {
    return new SelectGuestsInteractorImpl_Factory(pfManagerProvider, helperProvider, repositoryProvider);
  }

  public static SelectGuestsInteractorImpl newInstance(ProductFeatureManager pfManager,
      SelectGuestsInteractorHelper helper, ChatRepository repository) {
    return new SelectGuestsInteractorImpl(pfManager, helper, repository);
  }
}
