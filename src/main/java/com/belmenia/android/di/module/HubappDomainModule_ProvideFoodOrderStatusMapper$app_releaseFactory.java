package com.belmenia.android.di.module;

import com.belmenia.android.ui.pizzaorderstatus.mapper.FoodOrderStatusMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FoodOrderStatusMapper. It needs no inputs, and each get() asks the module for
 * a mapper again.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubappDomainModule_ProvideFoodOrderStatusMapper$app_releaseFactory implements Factory<FoodOrderStatusMapper> {
  private final HubappDomainModule module;

  public HubappDomainModule_ProvideFoodOrderStatusMapper$app_releaseFactory(
      HubappDomainModule module) {
    this.module = module;
  }

  @Override
  public FoodOrderStatusMapper get() {
    return provideFoodOrderStatusMapper$app_release(module);
  }

  public static HubappDomainModule_ProvideFoodOrderStatusMapper$app_releaseFactory create(
      HubappDomainModule module) {
    return new HubappDomainModule_ProvideFoodOrderStatusMapper$app_releaseFactory(module);
  }

  public static FoodOrderStatusMapper provideFoodOrderStatusMapper$app_release(
      HubappDomainModule instance) {
    // A null mapper makes this throw rather than reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodOrderStatusMapper$app_release());
  }
}
