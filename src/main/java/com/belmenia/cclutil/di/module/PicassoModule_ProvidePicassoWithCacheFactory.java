package com.belmenia.cclutil.di.module;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps PicassoModule.providePicassoWithCache. Apart from the module method it calls, it is the
 * same as the plain Picasso factory.
 */
public final class PicassoModule_ProvidePicassoWithCacheFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttp3Downloader> downloaderProvider;

  public PicassoModule_ProvidePicassoWithCacheFactory(PicassoModule module,
      Provider<Context> contextProvider, Provider<OkHttp3Downloader> downloaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public Picasso get() {
    // The downloader comes from whichever OkHttp3Downloader binding feeds this provider. Whether
    // caching applies depends on that binding.
    return providePicassoWithCache(module, contextProvider.get(), downloaderProvider.get());
  }

  public static PicassoModule_ProvidePicassoWithCacheFactory create(PicassoModule module,
      Provider<Context> contextProvider, Provider<OkHttp3Downloader> downloaderProvider) {
    return new PicassoModule_ProvidePicassoWithCacheFactory(module, contextProvider, downloaderProvider);
  }

  public static Picasso providePicassoWithCache(PicassoModule instance, Context context,
      OkHttp3Downloader okHttp3Downloader) {
    // The module must return a non-null Picasso. A null result throws NullPointerException here.
    return Preconditions.checkNotNull(instance.providePicassoWithCache(context, okHttp3Downloader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
