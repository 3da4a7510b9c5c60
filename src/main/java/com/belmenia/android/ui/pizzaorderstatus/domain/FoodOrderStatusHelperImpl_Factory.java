package com.belmenia.android.ui.pizzaorderstatus.domain;

import com.belmenia.android.ui.pizzaorderstatus.mapper.FoodOrderStatusMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new helper with a mapper from the provider, so no instance is shared
 * unless the provider itself returns a shared one.
 */
@DaggerGenerated
public final class FoodOrderStatusHelperImpl_Factory implements Factory<FoodOrderStatusHelperImpl> {
  private final Provider<FoodOrderStatusMapper> mapperProvider;

  public FoodOrderStatusHelperImpl_Factory(Provider<FoodOrderStatusMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FoodOrderStatusHelperImpl get() {
    return newInstance(mapperProvider.get());
  }

  public static FoodOrderStatusHelperImpl_Factory create(
      Provider<FoodOrderStatusMapper> mapperProvider) {
    return new FoodOrderStatusHelperImpl_Factory(mapperProvider);
  }

  /**
   * Constructs directly without Dagger, for callers that already hold a mapper.
   */
  public static FoodOrderStatusHelperImpl newInstance(FoodOrderStatusMapper mapper) {
    return new FoodOrderStatusHelperImpl(mapper);
  }
}
