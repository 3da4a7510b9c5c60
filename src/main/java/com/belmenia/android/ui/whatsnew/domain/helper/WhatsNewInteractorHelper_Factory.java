package com.belmenia.android.ui.whatsnew.domain.helper;

import com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.mapper.IntroTakeOverMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new WhatsNewInteractorHelper on every get(). Nothing here caches,
 * so any scoping comes from the component that wraps this factory.
 */
@DaggerGenerated
public final class WhatsNewInteractorHelper_Factory implements Factory<WhatsNewInteractorHelper> {
  private final Provider<IntroTakeOverMapper> mapperProvider;

  public WhatsNewInteractorHelper_Factory(Provider<IntroTakeOverMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WhatsNewInteractorHelper get() {
    // The mapper is pulled from its provider at each call, never when the factory is constructed.
    return newInstance(mapperProvider.get());
  }

  public static WhatsNewInteractorHelper_Factory create(Provider<IntroTakeOverMapper> mapperProvider) {
    return new WhatsNewInteractorHelper_Factory(mapperProvider);
  }

  public static WhatsNewInteractorHelper newInstance(IntroTakeOverMapper mapper) {
    return new WhatsNewInteractorHelper(mapper);
  }
}
