package com.belmenia.android.debarkation.banner.domain.interactors;

import com.belmenia.android.debarkation.banner.domain.helper.ScheduleDebarkationBannerHelper;
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerDebarkation;
import com.belmenia.cclcore.manager.repository.callback.DebarkationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the interactor; a fresh interactor is built on every get() unless a provider
 * supplies a scoped instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScheduleDebarkationBannerInteractorImpl_Factory implements Factory<ScheduleDebarkationBannerInteractorImpl> {
  private final Provider<ProductFeatureManagerDebarkation> pfManagerProvider;

  private final Provider<ScheduleDebarkationBannerHelper> helperProvider;

  private final Provider<DebarkationRepository> repositoryProvider;

  public ScheduleDebarkationBannerInteractorImpl_Factory(
      Provider<ProductFeatureManagerDebarkation> pfManagerProvider,
      Provider<ScheduleDebarkationBannerHelper> helperProvider,
      Provider<DebarkationRepository> repositoryProvider) {
    this.pfManagerProvider = pfManagerProvider;
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScheduleDebarkationBannerInteractorImpl get() {
    // Arguments follow the constructor order: product feature manager, helper, repository.
    return newInstance(pfManagerProvider.get(), helperProvider.get(), repositoryProvider.get());
  }

  public static ScheduleDebarkationBannerInteractorImpl_Factory create(
      Provider<ProductFeatureManagerDebarkation> pfManagerProvider,
      Provider<ScheduleDebarkationBannerHelper> helperProvider,
      Provider<DebarkationRepository> repositoryProvider) {
    return new ScheduleDebarkationBannerInteractorImpl_Factory(pfManagerProvider, helperProvider, repositoryProvider);
  }

  // Builds the interactor from ready instances, skipping the providers.
  public static ScheduleDebarkationBannerInteractorImpl newInstance(
      ProductFeatureManagerDebarkation pfManager, ScheduleDebarkationBannerHelper helper,
      DebarkationRepository repository) {
    return new ScheduleDebarkationBannerInteractorImpl(pfManager, helper, repository);
  }
}
