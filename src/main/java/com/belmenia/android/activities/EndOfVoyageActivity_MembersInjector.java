package com.belmenia.android.activities;

import com.belmenia.android.interactors.analytics.endOfVoyage.EndOfVoyageAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the two injected fields of EndOfVoyageActivity; AndroidInjection.inject calls it from
 * onCreate.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EndOfVoyageActivity_MembersInjector implements MembersInjector<EndOfVoyageActivity> {
  // Providers are kept rather than instances, so each injection asks for its own value and scoping
  // decides whether that value is shared.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<EndOfVoyageAnalyticsInteractor> analyticsInteractorProvider;

  public EndOfVoyageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<EndOfVoyageAnalyticsInteractor> analyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  // Factory the component uses; it only forwards both providers to the constructor.
  public static MembersInjector<EndOfVoyageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<EndOfVoyageAnalyticsInteractor> analyticsInteractorProvider) {
    return new EndOfVoyageActivity_MembersInjector(dispatchingAndroidInjectorProvider, analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(EndOfVoyageActivity instance) {
    // Each get() runs at injection time, not at construction, so dependencies are resolved only
    // when an activity is injected.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  // The annotation records which field this static setter writes, so other injectors can reuse it
  // by name.
  @InjectedFieldSignature("com.belmenia.android.activities.EndOfVoyageActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(EndOfVoyageActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Assigns the field directly, which needs the field to be non-private and in the same package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.EndOfVoyageActivity.analyticsInteractor")
  public static void injectAnalyticsInteractor(EndOfVoyageActivity instance,
      EndOfVoyageAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
