package com.belmenia.cclutil.di.module;

import com.jakewharton.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Wraps PicassoModule.provideOkHttp3DownloaderWithCache. This is a separate binding from the plain
 * downloader, so it is probably told apart by a qualifier.
 */
public final class PicassoModule_ProvideOkHttp3DownloaderWithCacheFactory implements Factory<OkHttp3Downloader> {
  private final PicassoModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PicassoModule_ProvideOkHttp3DownloaderWithCacheFactory(PicassoModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    // The client comes from whichever OkHttpClient binding feeds this provider. That may be the
    // cached or the uncached client.
    return provideOkHttp3DownloaderWithCache(module, okHttpClientProvider.get());
  }

  public static PicassoModule_ProvideOkHttp3DownloaderWithCacheFactory create(PicassoModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PicassoModule_ProvideOkHttp3DownloaderWithCacheFactory(module, okHttpClientProvider);
  }

  public static OkHttp3Downloader provideOkHttp3DownloaderWithCache(PicassoModule instance,
      OkHttpClient okHttpClient) {
    // A null result from the module fails here with NullPointerException. This happens at
    // provision time, not later at use.
    return Preconditions.checkNotNull(instance.provideOkHttp3DownloaderWithCache(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
