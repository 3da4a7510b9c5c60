package com.belmenia.cclcommonfeature.background.services.foreground;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CClDownloadMediaService_MembersInjector implements MembersInjector<CClDownloadMediaService> {
  // Providers are kept rather than values so each injectMembers call asks them again; scoping
  // decides whether that returns the same object.
  private final Provider<SimpleCache> simpleCacheProvider;

  private final Provider<DefaultHttpDataSourceFactory> defaultHttpDataSourceFactoryProvider;

  public CClDownloadMediaService_MembersInjector(Provider<SimpleCache> simpleCacheProvider,
      Provider<DefaultHttpDataSourceFactory> defaultHttpDataSourceFactoryProvider) {
    this.simpleCacheProvider = simpleCacheProvider;
    this.defaultHttpDataSourceFactoryProvider = defaultHttpDataSourceFactoryProvider;
  }

  public static MembersInjector<CClDownloadMediaService> create(
      Provider<SimpleCache> simpleCacheProvider,
      Provider<DefaultHttpDataSourceFactory> defaultHttpDataSourceFactoryProvider) {
    return new CClDownloadMediaService_MembersInjector(simpleCacheProvider, defaultHttpDataSourceFactoryProvider);
  }

  // Fields are set in a fixed order, simpleCache first; a provider that throws leaves later fields
  // unset.
  @Override
  public void injectMembers(CClDownloadMediaService instance) {
    injectSimpleCache(instance, simpleCacheProvider.get());
    injectDefaultHttpDataSourceFactory(instance, defaultHttpDataSourceFactoryProvider.get());
  }

  // The annotation string must match the target field's full name; renaming the field without
  // updating it breaks the link.
  @InjectedFieldSignature("com.belmenia.cclcommonfeature.background.services.foreground.CClDownloadMediaService.simpleCache")
  public static void injectSimpleCache(CClDownloadMediaService instance, SimpleCache simpleCache) {
    instance.simpleCache = simpleCache;
  }

  // Writes the field directly, so it must stay non-private and in this package for the assignment
  // to compile.
  @InjectedFieldSignature("com.belmenia.cclcommonfeature.background.services.foreground.CClDownloadMediaService.defaultHttpDataSourceFactory")
  public static void injectDefaultHttpDataSourceFactory(CClDownloadMediaService instance,
      DefaultHttpDataSourceFactory defaultHttpDataSourceFactory) {
    instance.defaultHttpDataSourceFactory = defaultHttpDataSourceFactory;
  }
}
