package com.belmenia.android.fragments.pizza;

import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the field marked for injection on an already built fragment; the field must stay
 * non-private so this class can assign it directly.
 */
@DaggerGenerated
public final class PizzaShipMapsFragment_MembersInjector implements MembersInjector<PizzaShipMapsFragment> {
  private final Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider;

  public PizzaShipMapsFragment_MembersInjector(
      Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<PizzaShipMapsFragment> create(
      Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider) {
    return new PizzaShipMapsFragment_MembersInjector(analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(PizzaShipMapsFragment instance) {
    // A fresh value is requested from the provider on every call, so injecting twice may assign a
    // different instance.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  /**
   * The signature string must match the injected field's fully qualified name, or the injection
   * binding no longer lines up.
   */
  @InjectedFieldSignature("com.belmenia.android.fragments.pizza.PizzaShipMapsFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(PizzaShipMapsFragment instance,
      DeliveryAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
