package com.belmenia.android.di.module.precruisehome;

import androidx.lifecycle.ViewModel;

import com.belmenia.android.precruise.domain.interactor.PreCruiseHomeInteractor;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the pre-cruise home view model from the interactor and TimeUtil.
 */
@DaggerGenerated
public final class PreCruiseHomeModule_ProvidesPreCruiseHomeViewModel$app_releaseFactory implements Factory<ViewModel> {
  private final PreCruiseHomeModule module;

  private final Provider<PreCruiseHomeInteractor> interactorProvider;

  private final Provider<TimeUtil> timeUtilsProvider;

  public PreCruiseHomeModule_ProvidesPreCruiseHomeViewModel$app_releaseFactory(
      PreCruiseHomeModule module, Provider<PreCruiseHomeInteractor> interactorProvider,
      Provider<TimeUtil> timeUtilsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public ViewModel get() {
    // Both dependencies are resolved fresh on each get(). Any interactor scoping comes from its
    // own binding.
    return providesPreCruiseHomeViewModel$app_release(module, interactorProvider.get(), timeUtilsProvider.get());
  }

  public static PreCruiseHomeModule_ProvidesPreCruiseHomeViewModel$app_releaseFactory create(
      PreCruiseHomeModule module, Provider<PreCruiseHomeInteractor> interactorProvider,
      Provider<TimeUtil> timeUtilsProvider) {
    return new PreCruiseHomeModule_ProvidesPreCruiseHomeViewModel$app_releaseFactory(module, interactorProvider, timeUtilsProvider);
  }

  /**
   * The argument order matches the module method: interactor first, then TimeUtil.
   */
  public static ViewModel providesPreCruiseHomeViewModel$app_release(PreCruiseHomeModule instance,
      PreCruiseHomeInteractor interactor, TimeUtil timeUtil) {
    // A null view model from the module throws here, before it reaches a view model factory.
    return Preconditions.checkNotNullFromProvides(instance.providesPreCruiseHomeViewModel$app_release(interactor, timeUtil));
  }
}
