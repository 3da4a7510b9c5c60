package com.belmenia.cclchat.feature.selectguests.viewmodel;

import com.belmenia.cclchat.feature.selectguests.domain.interactor.SelectGuestsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new SelectGuestsViewModelImpl on each get(); keeping one per screen is left to
 * whatever ViewModel store calls it.
 */
@DaggerGenerated
public final class SelectGuestsViewModelImpl_Factory implements Factory<SelectGuestsViewModelImpl> {
  private final Provider<SelectGuestsInteractor> interactorProvider;

  public SelectGuestsViewModelImpl_Factory(Provider<SelectGuestsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SelectGuestsViewModelImpl get() {
    // The interactor is resolved lazily at get() time, so its own scope decides whether view
    // models share one instance.
    return newInstance(interactorProvider.get());
  }

  public static SelectGuestsViewModelImpl_Factory create(
      Provider<SelectGuestsInteractor> interactorProvider) {
    return new SelectGuestsViewModelImpl_Factory(interactorProvider);
  }

  public static SelectGuestsViewModelImpl newInstance(SelectGuestsInteractor interactor) {
    return new SelectGuestsViewModelImpl(interactor);
  }
}
