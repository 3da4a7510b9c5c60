package com.belmenia.android.di.module;

import android.content.ContentResolver;

import com.belmenia.android.celebration.data.CelebrationBridgeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CelebrationBridgeManager. It depends on an Android ContentResolver that is
 * supplied through another binding in the graph.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubappDomainModule_ProvideCelebrationBridgeManagerFactory implements Factory<CelebrationBridgeManager> {
  private final HubappDomainModule module;

  private final Provider<ContentResolver> contentResolverProvider;

  public HubappDomainModule_ProvideCelebrationBridgeManagerFactory(HubappDomainModule module,
      Provider<ContentResolver> contentResolverProvider) {
    this.module = module;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public CelebrationBridgeManager get() {
    // The ContentResolver is fetched per call, so each manager receives whatever instance that
    // binding yields.
    return provideCelebrationBridgeManager(module, contentResolverProvider.get());
  }

  public static HubappDomainModule_ProvideCelebrationBridgeManagerFactory create(
      HubappDomainModule module, Provider<ContentResolver> contentResolverProvider) {
    return new HubappDomainModule_ProvideCelebrationBridgeManagerFactory(module, contentResolverProvider);
  }

  public static CelebrationBridgeManager provideCelebrationBridgeManager(HubappDomainModule instance,
      ContentResolver contentResolver) {
    // A null manager from the module throws at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideCelebrationBridgeManager(contentResolver));
  }
}
