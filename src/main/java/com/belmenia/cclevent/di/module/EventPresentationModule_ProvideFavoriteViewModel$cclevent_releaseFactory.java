package com.belmenia.cclevent.di.module;

import androidx.lifecycle.ViewModel;

import com.belmenia.cclevent.domain.interactor.FavoriteInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the favorite ViewModel, delegating construction to the module's provider
 * method with one interactor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventPresentationModule_ProvideFavoriteViewModel$cclevent_releaseFactory implements Factory<ViewModel> {
  private final EventPresentationModule module;

  private final Provider<FavoriteInteractor> interactorProvider;

  public EventPresentationModule_ProvideFavoriteViewModel$cclevent_releaseFactory(
      EventPresentationModule module, Provider<FavoriteInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModel get() {
    // The interactor is obtained per call, so sharing depends on how its binding is scoped.
    return provideFavoriteViewModel$cclevent_release(module, interactorProvider.get());
  }

  public static EventPresentationModule_ProvideFavoriteViewModel$cclevent_releaseFactory create(
      EventPresentationModule module, Provider<FavoriteInteractor> interactorProvider) {
    return new EventPresentationModule_ProvideFavoriteViewModel$cclevent_releaseFactory(module, interactorProvider);
  }

  public static ViewModel provideFavoriteViewModel$cclevent_release(
      EventPresentationModule instance, FavoriteInteractor interactor) {
    // Rejects a null from the module method at injection time rather than letting it reach a
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteViewModel$cclevent_release(interactor));
  }
}
