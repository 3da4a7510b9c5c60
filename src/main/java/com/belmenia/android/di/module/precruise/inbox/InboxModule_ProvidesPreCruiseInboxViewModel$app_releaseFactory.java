package com.belmenia.android.di.module.precruise.inbox;

import androidx.lifecycle.ViewModel;

import com.belmenia.android.precruise.inbox.domain.interactor.PreCruiseInboxInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the pre-cruise inbox view model by delegating to InboxModule, with the interactor taken
 * from its provider on each call.
 */
@DaggerGenerated
public final class InboxModule_ProvidesPreCruiseInboxViewModel$app_releaseFactory implements Factory<ViewModel> {
  private final InboxModule module;

  private final Provider<PreCruiseInboxInteractor> interactorProvider;

  public InboxModule_ProvidesPreCruiseInboxViewModel$app_releaseFactory(InboxModule module,
      Provider<PreCruiseInboxInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModel get() {
    // A new interactor is requested from the provider on every get(), so scoping is decided by
    // that provider, not here.
    return providesPreCruiseInboxViewModel$app_release(module, interactorProvider.get());
  }

  public static InboxModule_ProvidesPreCruiseInboxViewModel$app_releaseFactory create(
      InboxModule module, Provider<PreCruiseInboxInteractor> interactorProvider) {
    return new InboxModule_ProvidesPreCruiseInboxViewModel$app_releaseFactory(module, interactorProvider);
  }

  public static ViewModel providesPreCruiseInboxViewModel$app_release(InboxModule instance,
      PreCruiseInboxInteractor interactor) {
    // A null return from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPreCruiseInboxViewModel$app_release(interactor));
  }
}
