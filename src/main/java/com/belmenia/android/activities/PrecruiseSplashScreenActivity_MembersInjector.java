package com.belmenia.android.activities;

import com.belmenia.android.interactors.analytics.stageChannel.StageChannelAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the two injectable fields of PrecruiseSplashScreenActivity; its analyticsInteractor is a
 * StageChannelAnalyticsInteractor, not the login interactor other activities use under that name.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrecruiseSplashScreenActivity_MembersInjector implements MembersInjector<PrecruiseSplashScreenActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<StageChannelAnalyticsInteractor> analyticsInteractorProvider;

  public PrecruiseSplashScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<StageChannelAnalyticsInteractor> analyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<PrecruiseSplashScreenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<StageChannelAnalyticsInteractor> analyticsInteractorProvider) {
    return new PrecruiseSplashScreenActivity_MembersInjector(dispatchingAndroidInjectorProvider, analyticsInteractorProvider);
  }

  // The dispatching injector goes in first, then the analytics interactor; each is fetched from
  // its provider at call time.
  @Override
  public void injectMembers(PrecruiseSplashScreenActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseSplashScreenActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(PrecruiseSplashScreenActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  // The field name analyticsInteractor is reused across activities with different types; the
  // signature string ties this one to the splash screen field.
  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseSplashScreenActivity.analyticsInteractor")
  public static void injectAnalyticsInteractor(PrecruiseSplashScreenActivity instance,
      StageChannelAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
