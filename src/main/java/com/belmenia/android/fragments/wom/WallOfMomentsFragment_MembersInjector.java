package com.belmenia.android.fragments.wom;

import com.belmenia.android.interactors.analytics.wallOfMoments.WallOfMomentsAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the fragment's two fields from providers held at construction. Each injection resolves a
 * fresh value from its provider, so scoping is decided by the bound providers, not by this class.
 */
@DaggerGenerated
public final class WallOfMomentsFragment_MembersInjector implements MembersInjector<WallOfMomentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<WallOfMomentsAnalyticsInteractor> analyticsInteractorProvider;

  public WallOfMomentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<WallOfMomentsAnalyticsInteractor> analyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<WallOfMomentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<WallOfMomentsAnalyticsInteractor> analyticsInteractorProvider) {
    return new WallOfMomentsFragment_MembersInjector(dispatchingAndroidInjectorProvider, analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(WallOfMomentsFragment instance) {
    // Field order follows the provider order. Both assignments run before the fragment can use
    // either field; a provider that throws leaves later fields unset.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  /**
   * The signature names the target field. Renaming or moving that field on the fragment must match
   * this string, and the field must not be private since it is assigned directly.
   */
  @InjectedFieldSignature("com.belmenia.android.fragments.wom.WallOfMomentsFragment.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(WallOfMomentsFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.wom.WallOfMomentsFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(WallOfMomentsFragment instance,
      WallOfMomentsAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
