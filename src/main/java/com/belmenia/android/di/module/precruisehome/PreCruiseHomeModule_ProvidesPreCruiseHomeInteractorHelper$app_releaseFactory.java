package com.belmenia.android.di.module.precruisehome;

import com.belmenia.android.precruise.domain.helper.PreCruiseHomeInteractorHelper;
import com.belmenia.android.precruise.domain.mapper.PreCruiseHomeInteractorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the home interactor helper from a mapper, which the mapper factory builds in turn from a
 * Context.
 */
@DaggerGenerated
public final class PreCruiseHomeModule_ProvidesPreCruiseHomeInteractorHelper$app_releaseFactory implements Factory<PreCruiseHomeInteractorHelper> {
  private final PreCruiseHomeModule module;

  private final Provider<PreCruiseHomeInteractorMapper> mapperProvider;

  public PreCruiseHomeModule_ProvidesPreCruiseHomeInteractorHelper$app_releaseFactory(
      PreCruiseHomeModule module, Provider<PreCruiseHomeInteractorMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PreCruiseHomeInteractorHelper get() {
    // The mapper is resolved on each call, so a helper made on a later call may get a different
    // mapper instance.
    return providesPreCruiseHomeInteractorHelper$app_release(module, mapperProvider.get());
  }

  public static PreCruiseHomeModule_ProvidesPreCruiseHomeInteractorHelper$app_releaseFactory create(
      PreCruiseHomeModule module, Provider<PreCruiseHomeInteractorMapper> mapperProvider) {
    return new PreCruiseHomeModule_ProvidesPreCruiseHomeInteractorHelper$app_releaseFactory(module, mapperProvider);
  }

  /**
   * Static entry point used by generated components. The module instance must not be null.
   */
  public static PreCruiseHomeInteractorHelper providesPreCruiseHomeInteractorHelper$app_release(
      PreCruiseHomeModule instance, PreCruiseHomeInteractorMapper mapper) {
    // This rejects a null helper, which the interactor factory would otherwise pass on to the
    // interactor.
    return Preconditions.checkNotNullFromProvides(instance.providesPreCruiseHomeInteractorHelper$app_release(mapper));
  }
}
