package com.belmenia.android.precruise.viewmodel;

import com.belmenia.android.precruise.domain.interactor.PreCruiseHomeInteractor;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PreCruiseHomeViewModelImpl from an interactor and a TimeUtil, each pulled from its own
 * Provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreCruiseHomeViewModelImpl_Factory implements Factory<PreCruiseHomeViewModelImpl> {
  private final Provider<PreCruiseHomeInteractor> interactorProvider;

  private final Provider<TimeUtil> timeUtilsProvider;

  public PreCruiseHomeViewModelImpl_Factory(Provider<PreCruiseHomeInteractor> interactorProvider,
      Provider<TimeUtil> timeUtilsProvider) {
    this.interactorProvider = interactorProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public PreCruiseHomeViewModelImpl get() {
    // Argument order must match the view model constructor: interactor first, then the time
    // utility.
    return newInstance(interactorProvider.get(), timeUtilsProvider.get());
  }

  public static PreCruiseHomeViewModelImpl_Factory create(
      Provider<PreCruiseHomeInteractor> interactorProvider,
      Provider<TimeUtil> timeUtilsProvider) {
    return new PreCruiseHomeViewModelImpl_Factory(interactorProvider, timeUtilsProvider);
  }

  // Direct construction path for callers that already hold both dependencies.
  public static PreCruiseHomeViewModelImpl newInstance(PreCruiseHomeInteractor interactor,
      TimeUtil timeUtils) {
    return new PreCruiseHomeViewModelImpl(interactor, timeUtils);
  }
}
