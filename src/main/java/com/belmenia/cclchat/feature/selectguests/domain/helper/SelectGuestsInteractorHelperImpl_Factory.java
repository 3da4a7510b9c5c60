package com.belmenia.cclchat.feature.selectguests.domain.helper;

import com.belmenia.cclchat.feature.selectguests.domain.mapper.SelectGuestsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SelectGuestsInteractorHelperImpl with a mapper taken from its provider on each get().
 */
@DaggerGenerated
public final class SelectGuestsInteractorHelperImpl_Factory implements Factory<SelectGuestsInteractorHelperImpl> {
  private final Provider<SelectGuestsMapper> mapperProvider;

  public SelectGuestsInteractorHelperImpl_Factory(Provider<SelectGuestsMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SelectGuestsInteractorHelperImpl get() {
    return newInstance(mapperProvider.get());
  }

  public static SelectGuestsInteractorHelperImpl_Factory create(
      Provider<SelectGuestsMapper> mapperProvider) {
    return new SelectGuestsInteractorHelperImpl_Factory(mapperProvider);
  }

  /**
   * Lets callers outside Dagger build the helper directly from an already-resolved mapper.
   */
  public static SelectGuestsInteractorHelperImpl newInstance(SelectGuestsMapper mapper) {
    return new SelectGuestsInteractorHelperImpl(mapper);
  }
}
