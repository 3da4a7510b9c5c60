package com.belmenia.android.precruise.inbox.viewmodel;

import com.belmenia.android.precruise.domain.interactor.PreCruiseHomeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PreCruiseInboxBellViewModelImpl from a provided PreCruiseHomeInteractor; each get()
 * creates a new view model.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreCruiseInboxBellViewModelImpl_Factory implements Factory<PreCruiseInboxBellViewModelImpl> {
  private final Provider<PreCruiseHomeInteractor> interactorProvider;

  public PreCruiseInboxBellViewModelImpl_Factory(
      Provider<PreCruiseHomeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PreCruiseInboxBellViewModelImpl get() {
    return newInstance(interactorProvider.get());
  }

  public static PreCruiseInboxBellViewModelImpl_Factory create(
      Provider<PreCruiseHomeInteractor> interactorProvider) {
    return new PreCruiseInboxBellViewModelImpl_Factory(interactorProvider);
  }

  // Lets callers construct the view model with an interactor they already hold, bypassing the
  // Provider.
  public static PreCruiseInboxBellViewModelImpl newInstance(
      PreCruiseHomeInteractor interactor) {
    return new PreCruiseInboxBellViewModelImpl(interactor);
  }
}
