package com.belmenia.cclutil.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Wraps PicassoModule.provideOkHttpClientWithCache. This is the only client factory shown that
 * needs a Context.
 */
public final class PicassoModule_ProvideOkHttpClientWithCacheFactory implements Factory<OkHttpClient> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  public PicassoModule_ProvideOkHttpClientWithCacheFactory(PicassoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // A Context is fetched on every get(). Without a scope, each call builds a separate client.
    return provideOkHttpClientWithCache(module, contextProvider.get());
  }

  public static PicassoModule_ProvideOkHttpClientWithCacheFactory create(PicassoModule module,
      Provider<Context> contextProvider) {
    return new PicassoModule_ProvideOkHttpClientWithCacheFactory(module, contextProvider);
  }

  public static OkHttpClient provideOkHttpClientWithCache(PicassoModule instance, Context context) {
    // A null client from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClientWithCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
