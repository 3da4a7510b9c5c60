package com.belmenia.cclcommonfeature.di.module.lifecycle;

import androidx.lifecycle.ViewModel;

import com.belmenia.cclcommonfeature.lifecycle.toolbar.domain.interactor.ToolbarInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that gives the toolbar view model from LifecycleModule, typed as ViewModel.
 */
@DaggerGenerated
public final class LifecycleModule_ProvideToolbarViewModel$cclcommonfeature_releaseFactory implements Factory<ViewModel> {
  private final LifecycleModule module;

  private final Provider<ToolbarInteractor> interactorProvider;

  public LifecycleModule_ProvideToolbarViewModel$cclcommonfeature_releaseFactory(
      LifecycleModule module, Provider<ToolbarInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModel get() {
    // The interactor is resolved per call, so no view model is cached here.
    return provideToolbarViewModel$cclcommonfeature_release(module, interactorProvider.get());
  }

  public static LifecycleModule_ProvideToolbarViewModel$cclcommonfeature_releaseFactory create(
      LifecycleModule module, Provider<ToolbarInteractor> interactorProvider) {
    return new LifecycleModule_ProvideToolbarViewModel$cclcommonfeature_releaseFactory(module, interactorProvider);
  }

  public static ViewModel provideToolbarViewModel$cclcommonfeature_release(LifecycleModule instance,
      ToolbarInteractor interactor) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarViewModel$cclcommonfeature_release(interactor));
  }
}
