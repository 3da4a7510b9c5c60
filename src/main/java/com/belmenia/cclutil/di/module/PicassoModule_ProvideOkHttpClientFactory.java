package com.belmenia.cclutil.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Wraps PicassoModule.provideOkHttpClient. It takes no inputs other than the module itself.
 */
public final class PicassoModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final PicassoModule module;

  public PicassoModule_ProvideOkHttpClientFactory(PicassoModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static PicassoModule_ProvideOkHttpClientFactory create(PicassoModule module) {
    return new PicassoModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(PicassoModule instance) {
    // The module must return a non-null client, or this call throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
