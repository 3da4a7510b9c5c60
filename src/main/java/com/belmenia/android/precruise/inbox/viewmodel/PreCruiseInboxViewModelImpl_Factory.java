package com.belmenia.android.precruise.inbox.viewmodel;

import com.belmenia.android.precruise.inbox.domain.interactor.PreCruiseInboxInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PreCruiseInboxViewModelImpl from a provided PreCruiseInboxInteractor; every get() returns
 * a new instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreCruiseInboxViewModelImpl_Factory implements Factory<PreCruiseInboxViewModelImpl> {
  private final Provider<PreCruiseInboxInteractor> interactorProvider;

  public PreCruiseInboxViewModelImpl_Factory(Provider<PreCruiseInboxInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PreCruiseInboxViewModelImpl get() {
    // The interactor is fetched from its provider on each call, not cached by this factory.
    return newInstance(interactorProvider.get());
  }

  public static PreCruiseInboxViewModelImpl_Factory create(
      Provider<PreCruiseInboxInteractor> interactorProvider) {
    return new PreCruiseInboxViewModelImpl_Factory(interactorProvider);
  }

  public static PreCruiseInboxViewModelImpl newInstance(PreCruiseInboxInteractor interactor) {
    return new PreCruiseInboxViewModelImpl(interactor);
  }
}
