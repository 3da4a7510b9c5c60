package com.belmenia.android.di.module;

import com.belmenia.android.celebration.domain.helper.CelebrationTakeoverHelper;
import com.belmenia.android.celebration.domain.interactor.CelebrationTakeoverInteractor;
import com.belmenia.cclcore.manager.repository.callback.CelebrationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CelebrationTakeoverInteractor. It combines a CelebrationTakeoverHelper with a
 * CelebrationRepository, which this file names celebrationTakeoverRepository.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubappDomainModule_ProvideCelebrationTakeoverInteractor$app_releaseFactory implements Factory<CelebrationTakeoverInteractor> {
  private final HubappDomainModule module;

  private final Provider<CelebrationTakeoverHelper> celebrationTakeoverHelperProvider;

  private final Provider<CelebrationRepository> celebrationTakeoverRepositoryProvider;

  public HubappDomainModule_ProvideCelebrationTakeoverInteractor$app_releaseFactory(
      HubappDomainModule module,
      Provider<CelebrationTakeoverHelper> celebrationTakeoverHelperProvider,
      Provider<CelebrationRepository> celebrationTakeoverRepositoryProvider) {
    this.module = module;
    this.celebrationTakeoverHelperProvider = celebrationTakeoverHelperProvider;
    this.celebrationTakeoverRepositoryProvider = celebrationTakeoverRepositoryProvider;
  }

  @Override
  public CelebrationTakeoverInteractor get() {
    // The helper comes from its own binding, so the interactor and other consumers share a helper
    // only if that binding is scoped.
    return provideCelebrationTakeoverInteractor$app_release(module, celebrationTakeoverHelperProvider.get(), celebrationTakeoverRepositoryProvider.get());
  }

  public static HubappDomainModule_ProvideCelebrationTakeoverInteractor$app_releaseFactory create(
      HubappDomainModule module,
      Provider<CelebrationTakeoverHelper> celebrationTakeoverHelperProvider,
      Provider<CelebrationRepository> celebrationTakeoverRepositoryProvider) {
    return new HubappDomainModule_ProvideCelebrationTakeoverInteractor$app_releaseFactory(module, celebrationTakeoverHelperProvider, celebrationTakeoverRepositoryProvider);
  }

  public static CelebrationTakeoverInteractor provideCelebrationTakeoverInteractor$app_release(
      HubappDomainModule instance, CelebrationTakeoverHelper celebrationTakeoverHelper,
      CelebrationRepository celebrationTakeoverRepository) {
    // The module's result is null-checked, and a null ends injection with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideCelebrationTakeoverInteractor$app_release(celebrationTakeoverHelper, celebrationTakeoverRepository));
  }
}
