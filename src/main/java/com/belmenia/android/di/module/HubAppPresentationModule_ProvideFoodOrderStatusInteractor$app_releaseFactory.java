package com.belmenia.android.di.module;

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerFoodOrder;
import com.belmenia.android.ui.pizzaorderstatus.domain.FoodOrderStatusHelper;
import com.belmenia.android.ui.pizzaorderstatus.domain.FoodOrderStatusInteractor;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HubAppPresentationModule_ProvideFoodOrderStatusInteractor$app_releaseFactory implements Factory<FoodOrderStatusInteractor> {
  private final HubAppPresentationModule module;

  private final Provider<CclCoreNotificationManager> notificationManagerProvider;

  private final Provider<ProductFeatureManagerFoodOrder> pfManagerProvider;

  private final Provider<FoodOrderStatusHelper> helperProvider;

  /**
   * The helper provider comes last and is itself normally backed by the helper factory, forming a
   * mapper to helper to interactor chain.
   */
  public HubAppPresentationModule_ProvideFoodOrderStatusInteractor$app_releaseFactory(
      HubAppPresentationModule module,
      Provider<CclCoreNotificationManager> notificationManagerProvider,
      Provider<ProductFeatureManagerFoodOrder> pfManagerProvider,
      Provider<FoodOrderStatusHelper> helperProvider) {
    this.module = module;
    this.notificationManagerProvider = notificationManagerProvider;
    this.pfManagerProvider = pfManagerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public FoodOrderStatusInteractor get() {
    // Arguments are resolved in order notification manager, product feature manager, helper; a
    // throw in one skips the ones after it.
    return provideFoodOrderStatusInteractor$app_release(module, notificationManagerProvider.get(), pfManagerProvider.get(), helperProvider.get());
  }

  public static HubAppPresentationModule_ProvideFoodOrderStatusInteractor$app_releaseFactory create(
      HubAppPresentationModule module,
      Provider<CclCoreNotificationManager> notificationManagerProvider,
      Provider<ProductFeatureManagerFoodOrder> pfManagerProvider,
      Provider<FoodOrderStatusHelper> helperProvider) {
    return new HubAppPresentationModule_ProvideFoodOrderStatusInteractor$app_releaseFactory(module, notificationManagerProvider, pfManagerProvider, helperProvider);
  }

  public static FoodOrderStatusInteractor provideFoodOrderStatusInteractor$app_release(
      HubAppPresentationModule instance, CclCoreNotificationManager cclCoreNotificationManager,
      ProductFeatureManagerFoodOrder foodOrderManager, FoodOrderStatusHelper helper) {
    // A null interactor from the module fails here, so the view model factory depending on it
    // always gets an instance.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodOrderStatusInteractor$app_release(cclCoreNotificationManager, foodOrderManager, helper));
  }
}
