package com.belmenia.android.di.module;

import androidx.lifecycle.ViewModel;

import com.belmenia.android.ui.pizzaorderstatus.domain.FoodOrderStatusInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HubAppPresentationModule_ProvideFoodOrderStatusViewModel$app_releaseFactory implements Factory<ViewModel> {
  private final HubAppPresentationModule module;

  private final Provider<FoodOrderStatusInteractor> interactorProvider;

  public HubAppPresentationModule_ProvideFoodOrderStatusViewModel$app_releaseFactory(
      HubAppPresentationModule module, Provider<FoodOrderStatusInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModel get() {
    // Resolving the interactor here pulls the whole interactor chain on each get() unless an
    // upstream provider is scoped.
    return provideFoodOrderStatusViewModel$app_release(module, interactorProvider.get());
  }

  public static HubAppPresentationModule_ProvideFoodOrderStatusViewModel$app_releaseFactory create(
      HubAppPresentationModule module, Provider<FoodOrderStatusInteractor> interactorProvider) {
    return new HubAppPresentationModule_ProvideFoodOrderStatusViewModel$app_releaseFactory(module, interactorProvider);
  }

  public static ViewModel provideFoodOrderStatusViewModel$app_release(
      HubAppPresentationModule instance, FoodOrderStatusInteractor interactor) {
    // Bound as base ViewModel; a null from the module is rejected here before any consumer stores
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodOrderStatusViewModel$app_release(interactor));
  }
}
