package com.belmenia.android.debarkation.banner.di;

import androidx.lifecycle.ViewModel;

import com.belmenia.android.debarkation.banner.domain.interactors.ScheduleDebarkationBannerInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the ViewModel for the debarkation banner from the module's provider
 * method.
 */
@DaggerGenerated
@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DebarkationBannerPresentationModule_ProvideScheduleDebarkationBannerViewModel$app_releaseFactory implements Factory<ViewModel> {
  private final Provider<ScheduleDebarkationBannerInteractor> interactorProvider;

  public DebarkationBannerPresentationModule_ProvideScheduleDebarkationBannerViewModel$app_releaseFactory(
      Provider<ScheduleDebarkationBannerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModel get() {
    // A new ViewModel is built on every get(); the interactor is fetched from its provider each
    // time.
    return provideScheduleDebarkationBannerViewModel$app_release(interactorProvider.get());
  }

  public static DebarkationBannerPresentationModule_ProvideScheduleDebarkationBannerViewModel$app_releaseFactory create(
      Provider<ScheduleDebarkationBannerInteractor> interactorProvider) {
    return new DebarkationBannerPresentationModule_ProvideScheduleDebarkationBannerViewModel$app_releaseFactory(interactorProvider);
  }

  public static ViewModel provideScheduleDebarkationBannerViewModel$app_release(
      ScheduleDebarkationBannerInteractor interactor) {
    // Fails with an exception if the module method returns null, rather than handing null to the
    // ViewModel map.
    return Preconditions.checkNotNullFromProvides(DebarkationBannerPresentationModule.INSTANCE.provideScheduleDebarkationBannerViewModel$app_release(interactor));
  }
}
