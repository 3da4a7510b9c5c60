package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.clubDetail.DetailAnalyticsInteractor;
import com.belmenia.android.interactors.analytics.kidsAndTeens.KidsAndTeensAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KidsTeensFragment_MembersInjector implements MembersInjector<KidsTeensFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<KidsAndTeensAnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<DetailAnalyticsInteractor> detailInteractorProvider;

  public KidsTeensFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<KidsAndTeensAnalyticsInteractor> analyticsInteractorProvider,
      Provider<DetailAnalyticsInteractor> detailInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.detailInteractorProvider = detailInteractorProvider;
  }

  /**
   * Static factory matching the constructor, so a caller can build the injector without naming
   * this class's constructor.
   */
  public static MembersInjector<KidsTeensFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<KidsAndTeensAnalyticsInteractor> analyticsInteractorProvider,
      Provider<DetailAnalyticsInteractor> detailInteractorProvider) {
    return new KidsTeensFragment_MembersInjector(dispatchingAndroidInjectorProvider, analyticsInteractorProvider, detailInteractorProvider);
  }

  @Override
  public void injectMembers(KidsTeensFragment instance) {
    // Fields are set in declaration order; each provider is asked once per call, so a provider
    // that returns new instances gives each fragment its own.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectDetailInteractor(instance, detailInteractorProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes; renaming the field in
   * KidsTeensFragment needs this string and the setter to change together.
   */
  @InjectedFieldSignature("com.belmenia.android.fragments.KidsTeensFragment.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(KidsTeensFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Direct field write, so the target field cannot be private.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.KidsTeensFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(KidsTeensFragment instance,
      KidsAndTeensAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.KidsTeensFragment.detailInteractor")
  public static void injectDetailInteractor(KidsTeensFragment instance,
      DetailAnalyticsInteractor detailInteractor) {
    instance.detailInteractor = detailInteractor;
  }
}
