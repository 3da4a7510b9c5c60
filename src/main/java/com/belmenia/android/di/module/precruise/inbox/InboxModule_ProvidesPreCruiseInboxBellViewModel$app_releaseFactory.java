package com.belmenia.android.di.module.precruise.inbox;

import androidx.lifecycle.ViewModel;

import com.belmenia.android.precruise.domain.interactor.PreCruiseHomeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Declared as the base ViewModel type, so the binding carries no concrete view model class.
 */
@DaggerGenerated
public final class InboxModule_ProvidesPreCruiseInboxBellViewModel$app_releaseFactory implements Factory<ViewModel> {
  private final InboxModule module;

  private final Provider<PreCruiseHomeInteractor> interactorProvider;

  public InboxModule_ProvidesPreCruiseInboxBellViewModel$app_releaseFactory(InboxModule module,
      Provider<PreCruiseHomeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModel get() {
    // The home interactor is fetched on each get(), so each view model built gets whatever
    // instance the graph provides at that moment.
    return providesPreCruiseInboxBellViewModel$app_release(module, interactorProvider.get());
  }

  public static InboxModule_ProvidesPreCruiseInboxBellViewModel$app_releaseFactory create(
      InboxModule module, Provider<PreCruiseHomeInteractor> interactorProvider) {
    return new InboxModule_ProvidesPreCruiseInboxBellViewModel$app_releaseFactory(module, interactorProvider);
  }

  /**
   * Static path used by component code; it hands the interactor straight to the module.
   */
  public static ViewModel providesPreCruiseInboxBellViewModel$app_release(InboxModule module,
      PreCruiseHomeInteractor interactor) {
    // A null view model from the module fails here at the binding.
    return Preconditions.checkNotNullFromProvides(module.providesPreCruiseInboxBellViewModel$app_release(interactor));
  }
}
