package com.belmenia.android.ui.pizzaselfie;

import com.belmenia.android.interactors.analytics.pixel.CameraAnalyticsInteractor;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Copies the two analytics interactors from their providers into the fragment's package-visible
 * fields.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PizzaSelfieTakeoverFragment_MembersInjector implements MembersInjector<PizzaSelfieTakeoverFragment> {
  private final Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<CameraAnalyticsInteractor> cameraAnalyticsInteractorProvider;

  public PizzaSelfieTakeoverFragment_MembersInjector(
      Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider,
      Provider<CameraAnalyticsInteractor> cameraAnalyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.cameraAnalyticsInteractorProvider = cameraAnalyticsInteractorProvider;
  }

  public static MembersInjector<PizzaSelfieTakeoverFragment> create(
      Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider,
      Provider<CameraAnalyticsInteractor> cameraAnalyticsInteractorProvider) {
    return new PizzaSelfieTakeoverFragment_MembersInjector(analyticsInteractorProvider, cameraAnalyticsInteractorProvider);
  }

  // Each call asks the providers again, so whether instances are shared depends on their scope in
  // the graph.
  @Override
  public void injectMembers(PizzaSelfieTakeoverFragment instance) {
    // The analytics interactor must be set before onAttach builds the presenter, which reads both
    // fields.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectCameraAnalyticsInteractor(instance, cameraAnalyticsInteractorProvider.get());
  }

  // The annotation names the target field so injection stays tied to that exact field name;
  // renaming it needs regenerated code.
  @InjectedFieldSignature("com.belmenia.android.ui.pizzaselfie.PizzaSelfieTakeoverFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(PizzaSelfieTakeoverFragment instance,
      DeliveryAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("com.belmenia.android.ui.pizzaselfie.PizzaSelfieTakeoverFragment.cameraAnalyticsInteractor")
  public static void injectCameraAnalyticsInteractor(PizzaSelfieTakeoverFragment instance,
      CameraAnalyticsInteractor cameraAnalyticsInteractor) {
    instance.cameraAnalyticsInteractor = cameraAnalyticsInteractor;
  }
}
