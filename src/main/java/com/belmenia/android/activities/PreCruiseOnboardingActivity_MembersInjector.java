package com.belmenia.android.activities;

import com.belmenia.android.interactors.analytics.dialog.DialogAnalyticsInteractor;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.remote.RetrofitManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an already-created PreCruiseOnboardingActivity; the activity is
 * built by the platform, so its dependencies arrive by field assignment rather than through a
 * constructor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreCruiseOnboardingActivity_MembersInjector implements MembersInjector<PreCruiseOnboardingActivity> {
  // Providers are kept rather than instances so that each injectMembers call asks for fresh
  // values; whether the same object comes back depends on the binding's scope.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  private final Provider<DialogAnalyticsInteractor> dialogAnalyticsInteractorProvider;

  public PreCruiseOnboardingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<DialogAnalyticsInteractor> dialogAnalyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
    this.dialogAnalyticsInteractorProvider = dialogAnalyticsInteractorProvider;
  }

  public static MembersInjector<PreCruiseOnboardingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<DialogAnalyticsInteractor> dialogAnalyticsInteractorProvider) {
    return new PreCruiseOnboardingActivity_MembersInjector(dispatchingAndroidInjectorProvider, retrofitManagerProvider, cclPreferencesManagerProvider, dialogAnalyticsInteractorProvider);
  }

  // Each provider is asked once per call and its result assigned right away, so calling this twice
  // on the same activity overwrites every field with whatever the providers return then.
  @Override
  public void injectMembers(PreCruiseOnboardingActivity instance) {
    // The activity's own DispatchingAndroidInjector is set first so it is in place before any
    // child objects ask this activity to inject them.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectRetrofitManager(instance, retrofitManagerProvider.get());
    injectCclPreferencesManager(instance, cclPreferencesManagerProvider.get());
    injectDialogAnalyticsInteractor(instance, dialogAnalyticsInteractorProvider.get());
  }

  // The annotation string must match the target field's fully qualified name; the field must stay
  // non-private and in this package because it is assigned directly.
  @InjectedFieldSignature("com.belmenia.android.activities.PreCruiseOnboardingActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(PreCruiseOnboardingActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PreCruiseOnboardingActivity.retrofitManager")
  public static void injectRetrofitManager(PreCruiseOnboardingActivity instance,
      RetrofitManager retrofitManager) {
    instance.retrofitManager = retrofitManager;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PreCruiseOnboardingActivity.cclPreferencesManager")
  public static void injectCclPreferencesManager(PreCruiseOnboardingActivity instance,
      CclPreferencesManager cclPreferencesManager) {
    instance.cclPreferencesManager = cclPreferencesManager;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PreCruiseOnboardingActivity.dialogAnalyticsInteractor")
  public static void injectDialogAnalyticsInteractor(PreCruiseOnboardingActivity instance,
      DialogAnalyticsInteractor dialogAnalyticsInteractor) {
    instance.dialogAnalyticsInteractor = dialogAnalyticsInteractor;
  }
}
