package com.belmenia.android.ui.pizzaorder;

import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerFoodOrderImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderPageFragment_MembersInjector implements MembersInjector<OrderPageFragment> {
  private final Provider<ProductFeatureManagerFoodOrderImpl> pfManagerProvider;

  private final Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider;

  public OrderPageFragment_MembersInjector(
      Provider<ProductFeatureManagerFoodOrderImpl> pfManagerProvider,
      Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider) {
    this.pfManagerProvider = pfManagerProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<OrderPageFragment> create(
      Provider<ProductFeatureManagerFoodOrderImpl> pfManagerProvider,
      Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider) {
    return new OrderPageFragment_MembersInjector(pfManagerProvider, analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(OrderPageFragment instance) {
    injectPfManager(instance, pfManagerProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires this injector to stay in the
   * fragment's package.
   */
  @InjectedFieldSignature("com.belmenia.android.ui.pizzaorder.OrderPageFragment.pfManager")
  public static void injectPfManager(OrderPageFragment instance,
      ProductFeatureManagerFoodOrderImpl pfManager) {
    instance.pfManager = pfManager;
  }

  @InjectedFieldSignature("com.belmenia.android.ui.pizzaorder.OrderPageFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(OrderPageFragment instance,
      DeliveryAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
