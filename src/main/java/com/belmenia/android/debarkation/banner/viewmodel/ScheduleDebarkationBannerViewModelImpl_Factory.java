package com.belmenia.android.debarkation.banner.viewmodel;

import com.belmenia.android.debarkation.banner.domain.interactors.ScheduleDebarkationBannerInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the view model; a new view model is built on every get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScheduleDebarkationBannerViewModelImpl_Factory implements Factory<ScheduleDebarkationBannerViewModelImpl> {
  private final Provider<ScheduleDebarkationBannerInteractor> interactorProvider;

  public ScheduleDebarkationBannerViewModelImpl_Factory(
      Provider<ScheduleDebarkationBannerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScheduleDebarkationBannerViewModelImpl get() {
    // The interactor is resolved at creation time, not held lazily by the view model.
    return newInstance(interactorProvider.get());
  }

  public static ScheduleDebarkationBannerViewModelImpl_Factory create(
      Provider<ScheduleDebarkationBannerInteractor> interactorProvider) {
    return new ScheduleDebarkationBannerViewModelImpl_Factory(interactorProvider);
  }

  // Builds the view model from a ready interactor, skipping the provider.
  public static ScheduleDebarkationBannerViewModelImpl newInstance(
      ScheduleDebarkationBannerInteractor interactor) {
    return new ScheduleDebarkationBannerViewModelImpl(interactor);
  }
}
