package com.belmenia.android.activities;

import com.belmenia.android.interactors.analytics.pixel.CameraAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SelfieCameraActivity_MembersInjector implements MembersInjector<SelfieCameraActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<CameraAnalyticsInteractor> cameraAnalyticsInteractorProvider;

  public SelfieCameraActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<CameraAnalyticsInteractor> cameraAnalyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.cameraAnalyticsInteractorProvider = cameraAnalyticsInteractorProvider;
  }

  public static MembersInjector<SelfieCameraActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<CameraAnalyticsInteractor> cameraAnalyticsInteractorProvider) {
    return new SelfieCameraActivity_MembersInjector(dispatchingAndroidInjectorProvider, cameraAnalyticsInteractorProvider);
  }

  @Override
  public void injectMembers(SelfieCameraActivity instance) {
    // Each provider is read once per injection, so the activity gets whatever instance the
    // provider returns right then.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectCameraAnalyticsInteractor(instance, cameraAnalyticsInteractorProvider.get());
  }

  /**
   * The signature string names the target field; renaming that field also means changing this
   * annotation value.
   */
  @InjectedFieldSignature("com.belmenia.android.activities.SelfieCameraActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(SelfieCameraActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Writes the package-private field directly, which is why this class lives in the same
    // package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.SelfieCameraActivity.cameraAnalyticsInteractor")
  public static void injectCameraAnalyticsInteractor(SelfieCameraActivity instance,
      CameraAnalyticsInteractor cameraAnalyticsInteractor) {
    instance.cameraAnalyticsInteractor = cameraAnalyticsInteractor;
  }
}
