/*
 * Builds the media cache on each get(): it fetches the context and calls the module through the
 * static provide method.
 */
package com.belmenia.cclcommonfeature.di.module;

import android.content.Context;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory of MediaDownloadModule's media cache; the component keeps the one instance.
 */
@DaggerGenerated
public final class MediaDownloadModule_ProvideSimpleCacheFactory implements Factory<SimpleCache> {
  private final MediaDownloadModule module;

  private final Provider<Context> contextProvider;

  public MediaDownloadModule_ProvideSimpleCacheFactory(
      MediaDownloadModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleCache get() {
    // Every call opens a new cache over the same folder. Calling it twice without the component's
    // single-instance wrapper would open that folder twice.
    return provideSimpleCache(module, contextProvider.get());
  }

  public static MediaDownloadModule_ProvideSimpleCacheFactory create(
      MediaDownloadModule module,
      Provider<Context> contextProvider) {
    return new MediaDownloadModule_ProvideSimpleCacheFactory(module, contextProvider);
  }

  public static SimpleCache provideSimpleCache(
      MediaDownloadModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // cache.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleCache(context));
  }
}
