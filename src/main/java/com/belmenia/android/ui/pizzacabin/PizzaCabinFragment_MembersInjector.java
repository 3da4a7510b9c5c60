package com.belmenia.android.ui.pizzacabin;

import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Field injector for PizzaCabinFragment. It is invoked from AndroidSupportInjection.inject in
 * onAttach.
 */
@DaggerGenerated
public final class PizzaCabinFragment_MembersInjector implements MembersInjector<PizzaCabinFragment> {
  private final Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider;

  public PizzaCabinFragment_MembersInjector(
      Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<PizzaCabinFragment> create(
      Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider) {
    return new PizzaCabinFragment_MembersInjector(analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(PizzaCabinFragment instance) {
    // A fresh provider value is fetched on every injection; whether it is shared depends on the
    // provider's scope.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  /**
   * The annotation names the field written below; renaming the field requires matching this
   * signature.
   */
  @InjectedFieldSignature("com.belmenia.android.ui.pizzacabin.PizzaCabinFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(PizzaCabinFragment instance,
      DeliveryAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
