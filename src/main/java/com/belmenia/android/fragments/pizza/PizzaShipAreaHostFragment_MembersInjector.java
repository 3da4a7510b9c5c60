package com.belmenia.android.fragments.pizza;

import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Generated injector. It sets analyticsInteractor from the provider, and the provider is asked for
 * a value once per injectMembers call.
 */
@DaggerGenerated
public final class PizzaShipAreaHostFragment_MembersInjector implements MembersInjector<PizzaShipAreaHostFragment> {
  private final Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider;

  public PizzaShipAreaHostFragment_MembersInjector(
      Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<PizzaShipAreaHostFragment> create(
      Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider) {
    return new PizzaShipAreaHostFragment_MembersInjector(analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(PizzaShipAreaHostFragment instance) {
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  /**
   * The signature names the injected field. Renaming or moving that field means this class has to
   * be regenerated.
   */
  @InjectedFieldSignature("com.belmenia.android.fragments.pizza.PizzaShipAreaHostFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(PizzaShipAreaHostFragment instance,
      DeliveryAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
