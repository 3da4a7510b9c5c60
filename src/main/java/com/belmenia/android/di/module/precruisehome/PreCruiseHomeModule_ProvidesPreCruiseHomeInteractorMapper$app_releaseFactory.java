package com.belmenia.android.di.module.precruisehome;

import android.content.Context;

import com.belmenia.android.precruise.domain.mapper.PreCruiseHomeInteractorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the home interactor mapper, the only factory in this chain that takes an Android Context.
 */
@DaggerGenerated
public final class PreCruiseHomeModule_ProvidesPreCruiseHomeInteractorMapper$app_releaseFactory implements Factory<PreCruiseHomeInteractorMapper> {
  private final PreCruiseHomeModule module;

  private final Provider<Context> contextProvider;

  public PreCruiseHomeModule_ProvidesPreCruiseHomeInteractorMapper$app_releaseFactory(
      PreCruiseHomeModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreCruiseHomeInteractorMapper get() {
    // Whichever Context binding is in scope is used, for example the application or the activity.
    // That choice sets how long the mapper can hold the context.
    return providesPreCruiseHomeInteractorMapper$app_release(module, contextProvider.get());
  }

  public static PreCruiseHomeModule_ProvidesPreCruiseHomeInteractorMapper$app_releaseFactory create(
      PreCruiseHomeModule module, Provider<Context> contextProvider) {
    return new PreCruiseHomeModule_ProvidesPreCruiseHomeInteractorMapper$app_releaseFactory(module, contextProvider);
  }

  /**
   * Direct static call into the module. Null output is rejected below.
   */
  public static PreCruiseHomeInteractorMapper providesPreCruiseHomeInteractorMapper$app_release(
      PreCruiseHomeModule instance, Context context) {
    // Turns a null mapper into an immediate failure with a message about the provides method.
    return Preconditions.checkNotNullFromProvides(instance.providesPreCruiseHomeInteractorMapper$app_release(context));
  }
}
