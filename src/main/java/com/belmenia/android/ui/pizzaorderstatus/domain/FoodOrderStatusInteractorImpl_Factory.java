package com.belmenia.android.ui.pizzaorderstatus.domain;

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerFoodOrder;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() resolves all three providers again, so scoping comes only from the providers passed
 * in.
 */
@DaggerGenerated
public final class FoodOrderStatusInteractorImpl_Factory implements Factory<FoodOrderStatusInteractorImpl> {
  private final Provider<CclCoreNotificationManager> notificationManagerProvider;

  private final Provider<ProductFeatureManagerFoodOrder> pfManagerProvider;

  private final Provider<FoodOrderStatusHelper> helperProvider;

  public FoodOrderStatusInteractorImpl_Factory(
      Provider<CclCoreNotificationManager> notificationManagerProvider,
      Provider<ProductFeatureManagerFoodOrder> pfManagerProvider,
      Provider<FoodOrderStatusHelper> helperProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.pfManagerProvider = pfManagerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public FoodOrderStatusInteractorImpl get() {
    // Arguments must stay in constructor order: notification manager, feature manager, helper;
    // swapping them only compiles when types match, so keep this aligned with the constructor.
    return newInstance(notificationManagerProvider.get(), pfManagerProvider.get(), helperProvider.get());
  }

  public static FoodOrderStatusInteractorImpl_Factory create(
      Provider<CclCoreNotificationManager> notificationManagerProvider,
      Provider<ProductFeatureManagerFoodOrder> pfManagerProvider,
      Provider<FoodOrderStatusHelper> helperProvider) {
    return new FoodOrderStatusInteractorImpl_Factory(notificationManagerProvider, pfManagerProvider, helperProvider);
  }

  /**
   * Builds the interactor outside the graph from ready instances in the same order as the
   * constructor.
   */
  public static FoodOrderStatusInteractorImpl newInstance(
      CclCoreNotificationManager notificationManager, ProductFeatureManagerFoodOrder pfManager,
      FoodOrderStatusHelper helper) {
    return new FoodOrderStatusInteractorImpl(notificationManager, pfManager, helper);
  }
}
