package com.belmenia.android.ui.pizzaorderstatus;

import com.belmenia.android.ui.pizzaorderstatus.domain.FoodOrderStatusInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the view model; each get() asks the provider for a fresh interactor and
 * builds a new view model around it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodOrderStatusViewModel_Factory implements Factory<FoodOrderStatusViewModel> {
  private final Provider<FoodOrderStatusInteractor> interactorProvider;

  public FoodOrderStatusViewModel_Factory(Provider<FoodOrderStatusInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FoodOrderStatusViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static FoodOrderStatusViewModel_Factory create(
      Provider<FoodOrderStatusInteractor> interactorProvider) {
    return new FoodOrderStatusViewModel_Factory(interactorProvider);
  }

  // Builds the view model directly from an interactor, so callers outside the graph can construct
  // one with the same single dependency.
  public static FoodOrderStatusViewModel newInstance(FoodOrderStatusInteractor interactor) {
    return new FoodOrderStatusViewModel(interactor);
  }
}
