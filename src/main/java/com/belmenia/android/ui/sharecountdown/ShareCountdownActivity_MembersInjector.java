package com.belmenia.android.ui.sharecountdown;

import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the dispatching injector and pre-cruise home analytics interactor on a
 * ShareCountdownActivity from their providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareCountdownActivity_MembersInjector implements MembersInjector<ShareCountdownActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PreCruiseHomeAnalyticsInteractor> preCruiseHomeAnalyticsInteractorProvider;

  public ShareCountdownActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PreCruiseHomeAnalyticsInteractor> preCruiseHomeAnalyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.preCruiseHomeAnalyticsInteractorProvider = preCruiseHomeAnalyticsInteractorProvider;
  }

  public static MembersInjector<ShareCountdownActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PreCruiseHomeAnalyticsInteractor> preCruiseHomeAnalyticsInteractorProvider) {
    return new ShareCountdownActivity_MembersInjector(dispatchingAndroidInjectorProvider, preCruiseHomeAnalyticsInteractorProvider);
  }

  @Override
  public void injectMembers(ShareCountdownActivity instance) {
    // The dispatching injector is set first so child fragments can be injected through it once the
    // activity is ready.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPreCruiseHomeAnalyticsInteractor(instance, preCruiseHomeAnalyticsInteractorProvider.get());
  }

  // Assigns directly, so the target field must stay non-private and in the same package as this
  // class.
  @InjectedFieldSignature("com.belmenia.android.ui.sharecountdown.ShareCountdownActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(ShareCountdownActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  // Field names in these signatures must match the activity; renaming a field requires
  // regenerating this class.
  @InjectedFieldSignature("com.belmenia.android.ui.sharecountdown.ShareCountdownActivity.preCruiseHomeAnalyticsInteractor")
  public static void injectPreCruiseHomeAnalyticsInteractor(ShareCountdownActivity instance,
      PreCruiseHomeAnalyticsInteractor preCruiseHomeAnalyticsInteractor) {
    instance.preCruiseHomeAnalyticsInteractor = preCruiseHomeAnalyticsInteractor;
  }
}
