package com.belmenia.cclutil.di.module;

import com.jakewharton.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Wraps PicassoModule.provideOkHttp3Downloader. The module instance is held and reused for every
 * call.
 */
public final class PicassoModule_ProvideOkHttp3DownloaderFactory implements Factory<OkHttp3Downloader> {
  private final PicassoModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PicassoModule_ProvideOkHttp3DownloaderFactory(PicassoModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    // Asks for a client on each get(), so whether downloaders share one client depends on how the
    // client is bound.
    return provideOkHttp3Downloader(module, okHttpClientProvider.get());
  }

  public static PicassoModule_ProvideOkHttp3DownloaderFactory create(PicassoModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PicassoModule_ProvideOkHttp3DownloaderFactory(module, okHttpClientProvider);
  }

  public static OkHttp3Downloader provideOkHttp3Downloader(PicassoModule instance,
      OkHttpClient okHttpClient) {
    // The module method may not return null. A null result throws a NullPointerException with this
    // message instead of being passed on.
    return Preconditions.checkNotNull(instance.provideOkHttp3Downloader(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
