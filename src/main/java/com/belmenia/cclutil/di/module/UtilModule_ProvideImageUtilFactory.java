package com.belmenia.cclutil.di.module;

import com.belmenia.cclutil.network.ImageUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps UtilModule.provideImageUtil, which takes no dependencies.
 */
public final class UtilModule_ProvideImageUtilFactory implements Factory<ImageUtil> {
  private final UtilModule module;

  public UtilModule_ProvideImageUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public ImageUtil get() {
    return provideImageUtil(module);
  }

  public static UtilModule_ProvideImageUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideImageUtilFactory(module);
  }

  public static ImageUtil provideImageUtil(UtilModule instance) {
    // A null ImageUtil from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideImageUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
