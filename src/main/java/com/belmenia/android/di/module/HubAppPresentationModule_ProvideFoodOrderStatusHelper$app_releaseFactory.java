package com.belmenia.android.di.module;

import com.belmenia.android.ui.pizzaorderstatus.domain.FoodOrderStatusHelper;
import com.belmenia.android.ui.pizzaorderstatus.mapper.FoodOrderStatusMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HubAppPresentationModule_ProvideFoodOrderStatusHelper$app_releaseFactory implements Factory<FoodOrderStatusHelper> {
  private final HubAppPresentationModule module;

  private final Provider<FoodOrderStatusMapper> mapperProvider;

  public HubAppPresentationModule_ProvideFoodOrderStatusHelper$app_releaseFactory(
      HubAppPresentationModule module, Provider<FoodOrderStatusMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FoodOrderStatusHelper get() {
    // The mapper is requested on every get(), so a new helper may wrap a new mapper each time
    // unless either is scoped.
    return provideFoodOrderStatusHelper$app_release(module, mapperProvider.get());
  }

  public static HubAppPresentationModule_ProvideFoodOrderStatusHelper$app_releaseFactory create(
      HubAppPresentationModule module, Provider<FoodOrderStatusMapper> mapperProvider) {
    return new HubAppPresentationModule_ProvideFoodOrderStatusHelper$app_releaseFactory(module, mapperProvider);
  }

  public static FoodOrderStatusHelper provideFoodOrderStatusHelper$app_release(
      HubAppPresentationModule instance, FoodOrderStatusMapper foodOrderStatusMapper) {
    // The module's helper is checked for null here, so the interactor that depends on it never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodOrderStatusHelper$app_release(foodOrderStatusMapper));
  }
}
