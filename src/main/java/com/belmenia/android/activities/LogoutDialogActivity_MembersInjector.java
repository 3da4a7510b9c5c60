package com.belmenia.android.activities;

import com.belmenia.android.interactors.analytics.dialog.DialogAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets LogoutDialogActivity's two injected fields; AndroidInjection.inject calls it from onCreate.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutDialogActivity_MembersInjector implements MembersInjector<LogoutDialogActivity> {
  // Providers are held unresolved; each injectMembers call asks them again, so a new activity can
  // get a new instance.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<DialogAnalyticsInteractor> dialogAnalyticsInteractorProvider;

  // Parameter order must match the call in create and the component's calls.
  public LogoutDialogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<DialogAnalyticsInteractor> dialogAnalyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.dialogAnalyticsInteractorProvider = dialogAnalyticsInteractorProvider;
  }

  // Static factory the component uses; it only forwards both providers.
  public static MembersInjector<LogoutDialogActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<DialogAnalyticsInteractor> dialogAnalyticsInteractorProvider) {
    return new LogoutDialogActivity_MembersInjector(dispatchingAndroidInjectorProvider, dialogAnalyticsInteractorProvider);
  }

  @Override
  public void injectMembers(LogoutDialogActivity instance) {
    // Both fields are assigned before onCreate goes on, so the click listener and onResume can use
    // the analytics interactor.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDialogAnalyticsInteractor(instance, dialogAnalyticsInteractorProvider.get());
  }

  // The annotation names the field written, so the setter can be matched to it without reflection.
  @InjectedFieldSignature("com.belmenia.android.activities.LogoutDialogActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(LogoutDialogActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  // Assigns the package-visible field directly; making that field private would break this setter.
  @InjectedFieldSignature("com.belmenia.android.activities.LogoutDialogActivity.dialogAnalyticsInteractor")
  public static void injectDialogAnalyticsInteractor(LogoutDialogActivity instance,
      DialogAnalyticsInteractor dialogAnalyticsInteractor) {
    instance.dialogAnalyticsInteractor = dialogAnalyticsInteractor;
  }
}
