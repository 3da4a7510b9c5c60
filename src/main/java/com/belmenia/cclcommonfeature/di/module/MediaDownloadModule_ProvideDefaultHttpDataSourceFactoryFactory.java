/*
 * Lets the component obtain the HTTP data source factory. get() takes the current context from its
 * provider and passes it, with the module, to the static provide method, which calls the module.
 */
package com.belmenia.cclcommonfeature.di.module;

import android.content.Context;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory of MediaDownloadModule's HTTP data source factory.
 */
@DaggerGenerated
public final class MediaDownloadModule_ProvideDefaultHttpDataSourceFactoryFactory implements Factory<DefaultHttpDataSourceFactory> {
  private final MediaDownloadModule module;

  private final Provider<Context> contextProvider;

  public MediaDownloadModule_ProvideDefaultHttpDataSourceFactoryFactory(
      MediaDownloadModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultHttpDataSourceFactory get() {
    // Nothing is kept between calls, so every get() returns a new data source factory.
    return provideDefaultHttpDataSourceFactory(module, contextProvider.get());
  }

  public static MediaDownloadModule_ProvideDefaultHttpDataSourceFactoryFactory create(
      MediaDownloadModule module,
      Provider<Context> contextProvider) {
    return new MediaDownloadModule_ProvideDefaultHttpDataSourceFactoryFactory(module, contextProvider);
  }

  public static DefaultHttpDataSourceFactory provideDefaultHttpDataSourceFactory(
      MediaDownloadModule instance,
      Context context) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultHttpDataSourceFactory(context));
  }
}
