package com.belmenia.android.di.module;

import androidx.lifecycle.ViewModel;

import com.belmenia.android.celebration.analytics.CelebrationTakeoverAnalyticsInteractor;
import com.belmenia.android.celebration.domain.interactor.CelebrationTakeoverInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HubAppPresentationModule_ProvideCelebrationTakeoverViewModel$app_releaseFactory implements Factory<ViewModel> {
  private final HubAppPresentationModule module;

  private final Provider<CelebrationTakeoverInteractor> interactorProvider;

  private final Provider<CelebrationTakeoverAnalyticsInteractor> analyticsInteractorProvider;

  /**
   * Both interactor providers are held unresolved, so constructing this factory builds neither
   * interactor.
   */
  public HubAppPresentationModule_ProvideCelebrationTakeoverViewModel$app_releaseFactory(
      HubAppPresentationModule module, Provider<CelebrationTakeoverInteractor> interactorProvider,
      Provider<CelebrationTakeoverAnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // The interactor is resolved before the analytics interactor on each call, and each get()
    // yields a new view model unless scoped elsewhere.
    return provideCelebrationTakeoverViewModel$app_release(module, interactorProvider.get(), analyticsInteractorProvider.get());
  }

  public static HubAppPresentationModule_ProvideCelebrationTakeoverViewModel$app_releaseFactory create(
      HubAppPresentationModule module, Provider<CelebrationTakeoverInteractor> interactorProvider,
      Provider<CelebrationTakeoverAnalyticsInteractor> analyticsInteractorProvider) {
    return new HubAppPresentationModule_ProvideCelebrationTakeoverViewModel$app_releaseFactory(module, interactorProvider, analyticsInteractorProvider);
  }

  public static ViewModel provideCelebrationTakeoverViewModel$app_release(
      HubAppPresentationModule instance, CelebrationTakeoverInteractor interactor,
      CelebrationTakeoverAnalyticsInteractor analyticsInteractor) {
    // Null from the module method fails here, keeping the view model binding non-null for whatever
    // map or store consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideCelebrationTakeoverViewModel$app_release(interactor, analyticsInteractor));
  }
}
