package com.belmenia.cclcommonfeature.di.module;

import androidx.lifecycle.ViewModel;

import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.TableTakeOverInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that exposes the table take-over ViewModel as the base ViewModel type. Like the
 * in-app factory, it has a single interactor dependency.
 */
public final class NotificationPresentationModule_ProvideTableTakeOverScreenViewModel$cclcommonfeature_releaseFactory implements Factory<ViewModel> {
  private final NotificationPresentationModule module;

  private final Provider<TableTakeOverInteractor> interactorProvider;

  public NotificationPresentationModule_ProvideTableTakeOverScreenViewModel$cclcommonfeature_releaseFactory(
      NotificationPresentationModule module,
      Provider<TableTakeOverInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModel get() {
    // The interactor is resolved per call, so each ViewModel gets whatever instance the
    // component's scope yields.
    return provideTableTakeOverScreenViewModel$cclcommonfeature_release(module, interactorProvider.get());
  }

  public static NotificationPresentationModule_ProvideTableTakeOverScreenViewModel$cclcommonfeature_releaseFactory create(
      NotificationPresentationModule module,
      Provider<TableTakeOverInteractor> interactorProvider) {
    return new NotificationPresentationModule_ProvideTableTakeOverScreenViewModel$cclcommonfeature_releaseFactory(module, interactorProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, since the provision is not marked
   * nullable.
   */
  public static ViewModel provideTableTakeOverScreenViewModel$cclcommonfeature_release(
      NotificationPresentationModule module, TableTakeOverInteractor interactor) {
    return Preconditions.checkNotNull(module.provideTableTakeOverScreenViewModel$cclcommonfeature_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
