package com.belmenia.android.models;

import com.belmenia.android.PizzaOrderStatusInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new PizzaOrderStatusViewModel from the provided interactor each
 * time get() is called; nothing is cached.
 */
public final class PizzaOrderStatusViewModel_Factory implements Factory<PizzaOrderStatusViewModel> {
  private final Provider<PizzaOrderStatusInteractor> pizzaOrderStatusInteractorProvider;

  public PizzaOrderStatusViewModel_Factory(Provider<PizzaOrderStatusInteractor> pizzaOrderStatusInteractorProvider) {
    this.pizzaOrderStatusInteractorProvider = pizzaOrderStatusInteractorProvider;
  }

  @Override
  public PizzaOrderStatusViewModel get() {
    return newInstance(pizzaOrderStatusInteractorProvider.get());
  }

  public static PizzaOrderStatusViewModel_Factory create(
      Provider<PizzaOrderStatusInteractor> pizzaOrderStatusInteractorProvider) {
    return new PizzaOrderStatusViewModel_Factory(pizzaOrderStatusInteractorProvider);
  }

  /**
   * Static entry point so callers holding an interactor can build the view model without a
   * Provider.
   */
  public static PizzaOrderStatusViewModel newInstance(PizzaOrderStatusInteractor pizzaOrderStatusInteractor) {
    return new PizzaOrderStatusViewModel(pizzaOrderStatusInteractor);
  }
}
