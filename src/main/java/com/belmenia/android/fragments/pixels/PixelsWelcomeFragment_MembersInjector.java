package com.belmenia.android.fragments.pixels;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PixelsWelcomeFragment_MembersInjector implements MembersInjector<PixelsWelcomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PixelsWelcomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Factory used by the generated component, and equivalent to calling the constructor.
   */
  public static MembersInjector<PixelsWelcomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PixelsWelcomeFragment_MembersInjector(dispatchingAndroidInjectorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PixelsWelcomeFragment instance) {
    // Each injection pulls a fresh value from its provider. Whether it is a new instance depends
    // on the provider's scope.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * This annotation names the exact field being set. The field must stay non-private and keep its
   * name for direct assignment to compile.
   */
  @InjectedFieldSignature("com.belmenia.android.fragments.pixels.PixelsWelcomeFragment.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(PixelsWelcomeFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.pixels.PixelsWelcomeFragment.analyticsManager")
  public static void injectAnalyticsManager(PixelsWelcomeFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
