package com.belmenia.cclutil.di.module;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps PicassoModule.providePicasso. It needs both a Context and a downloader.
 */
public final class PicassoModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttp3Downloader> downloaderProvider;

  public PicassoModule_ProvidePicassoFactory(PicassoModule module, Provider<Context> contextProvider,
      Provider<OkHttp3Downloader> downloaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public Picasso get() {
    // The context is resolved before the downloader. Both are fetched again on each call unless
    // their bindings are scoped.
    return providePicasso(module, contextProvider.get(), downloaderProvider.get());
  }

  public static PicassoModule_ProvidePicassoFactory create(PicassoModule module,
      Provider<Context> contextProvider, Provider<OkHttp3Downloader> downloaderProvider) {
    return new PicassoModule_ProvidePicassoFactory(module, contextProvider, downloaderProvider);
  }

  public static Picasso providePicasso(PicassoModule instance, Context context,
      OkHttp3Downloader okHttp3Downloader) {
    // The module must return a non-null Picasso. A null result throws NullPointerException here.
    return Preconditions.checkNotNull(instance.providePicasso(context, okHttp3Downloader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
