package com.belmenia.cclmuster.util;

import com.belmenia.cclmuster.domain.interactor.GetSafetyBriefingInformationInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MusterFacade. It depends on the interactor interface, not the Impl, so the
 * binding chosen in the module decides which implementation is injected.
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
public final class MusterFacade_Factory implements Factory<MusterFacade> {
  private final Provider<GetSafetyBriefingInformationInteractor> getSafetyBriefingInformationInteractorProvider;

  public MusterFacade_Factory(
      Provider<GetSafetyBriefingInformationInteractor> getSafetyBriefingInformationInteractorProvider) {
    this.getSafetyBriefingInformationInteractorProvider = getSafetyBriefingInformationInteractorProvider;
  }

  @Override
  public MusterFacade get() {
    // The provider is resolved on every call, so each get() yields a new facade unless the
    // component scopes this binding.
    return newInstance(getSafetyBriefingInformationInteractorProvider.get());
  }

  public static MusterFacade_Factory create(
      Provider<GetSafetyBriefingInformationInteractor> getSafetyBriefingInformationInteractorProvider) {
    return new MusterFacade_Factory(getSafetyBriefingInformationInteractorProvider);
  }

  public static MusterFacade newInstance(
      GetSafetyBriefingInformationInteractor getSafetyBriefingInformationInteractor) {
    return new MusterFacade(getSafetyBriefingInformationInteractor);
  }
}
