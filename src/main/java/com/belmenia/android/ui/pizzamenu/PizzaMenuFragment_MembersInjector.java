package com.belmenia.android.ui.pizzamenu;

import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Generated field injector for PizzaMenuFragment. It fills the package-private analyticsInteractor
 * field directly.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PizzaMenuFragment_MembersInjector implements MembersInjector<PizzaMenuFragment> {
  private final Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider;

  public PizzaMenuFragment_MembersInjector(
      Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<PizzaMenuFragment> create(
      Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider) {
    return new PizzaMenuFragment_MembersInjector(analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(PizzaMenuFragment instance) {
    // A fresh provider.get() runs on each injection, so scoping decides whether instances are
    // shared.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.ui.pizzamenu.PizzaMenuFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(PizzaMenuFragment instance,
      DeliveryAnalyticsInteractor analyticsInteractor) {
    // Writes the field without a null check. The provider's binding decides the value.
    instance.analyticsInteractor = analyticsInteractor;
  }
}
