package com.belmenia.android.precruise.domain.helper;

import com.belmenia.android.precruise.domain.mapper.PreCruiseHomeInteractorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PreCruiseHomeInteractorHelperImpl by asking the mapper provider for a fresh dependency
 * on every get(), so scoping is decided by the provider, not here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreCruiseHomeInteractorHelperImpl_Factory implements Factory<PreCruiseHomeInteractorHelperImpl> {
  private final Provider<PreCruiseHomeInteractorMapper> mapperProvider;

  public PreCruiseHomeInteractorHelperImpl_Factory(
      Provider<PreCruiseHomeInteractorMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PreCruiseHomeInteractorHelperImpl get() {
    // Resolving the provider at call time rather than in the constructor lets the graph defer or
    // re-create the mapper per request.
    return newInstance(mapperProvider.get());
  }

  public static PreCruiseHomeInteractorHelperImpl_Factory create(
      Provider<PreCruiseHomeInteractorMapper> mapperProvider) {
    return new PreCruiseHomeInteractorHelperImpl_Factory(mapperProvider);
  }

  // Static path for callers that already hold a mapper; bypasses the provider entirely.
  public static PreCruiseHomeInteractorHelperImpl newInstance(
      PreCruiseHomeInteractorMapper mapper) {
    return new PreCruiseHomeInteractorHelperImpl(mapper);
  }
}
