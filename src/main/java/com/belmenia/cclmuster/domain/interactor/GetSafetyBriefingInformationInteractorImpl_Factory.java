package com.belmenia.cclmuster.domain.interactor;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclmuster.domain.helper.DepartureDateHelper;
import com.belmenia.cclmuster.domain.helper.SafetyBriefingInformationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetSafetyBriefingInformationInteractorImpl on every get(); it
 * never caches the instance, so any scoping is applied by the component that wraps it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetSafetyBriefingInformationInteractorImpl_Factory implements Factory<GetSafetyBriefingInformationInteractorImpl> {
  private final Provider<SafetyBriefingInformationHelper> safetyBriefingInformationHelperProvider;

  private final Provider<DepartureDateHelper> departureDateHelperProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  public GetSafetyBriefingInformationInteractorImpl_Factory(
      Provider<SafetyBriefingInformationHelper> safetyBriefingInformationHelperProvider,
      Provider<DepartureDateHelper> departureDateHelperProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.safetyBriefingInformationHelperProvider = safetyBriefingInformationHelperProvider;
    this.departureDateHelperProvider = departureDateHelperProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public GetSafetyBriefingInformationInteractorImpl get() {
    // Each provider is asked at call time, in constructor-argument order, so scoped or lazy
    // dependencies resolve only when an interactor is actually requested.
    return newInstance(safetyBriefingInformationHelperProvider.get(), departureDateHelperProvider.get(), cclPreferencesManagerProvider.get());
  }

  public static GetSafetyBriefingInformationInteractorImpl_Factory create(
      Provider<SafetyBriefingInformationHelper> safetyBriefingInformationHelperProvider,
      Provider<DepartureDateHelper> departureDateHelperProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new GetSafetyBriefingInformationInteractorImpl_Factory(safetyBriefingInformationHelperProvider, departureDateHelperProvider, cclPreferencesManagerProvider);
  }

  // Static entry point used when the component already holds the three dependencies; argument
  // order must match the interactor constructor exactly.
  public static GetSafetyBriefingInformationInteractorImpl newInstance(
      SafetyBriefingInformationHelper safetyBriefingInformationHelper,
      DepartureDateHelper departureDateHelper, CclPreferencesManager cclPreferencesManager) {
    return new GetSafetyBriefingInformationInteractorImpl(safetyBriefingInformationHelper, departureDateHelper, cclPreferencesManager);
  }
}
