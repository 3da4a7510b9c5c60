package com.belmenia.android.ui.pizzaorderstatus.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * The factory has no dependencies, so one shared factory object serves every caller.
 */
@DaggerGenerated
public final class FoodOrderStatusMapper_Factory implements Factory<FoodOrderStatusMapper> {
  @Override
  public FoodOrderStatusMapper get() {
    return newInstance();
  }

  /**
   * Always returns the same factory instance, though get() still builds a new mapper on each call.
   */
  public static FoodOrderStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FoodOrderStatusMapper newInstance() {
    return new FoodOrderStatusMapper();
  }

  /**
   * Holder class defers creating the singleton until create() is first called.
   */
  private static final class InstanceHolder {
    private static final FoodOrderStatusMapper_Factory INSTANCE = new FoodOrderStatusMapper_Factory();
  }
}
