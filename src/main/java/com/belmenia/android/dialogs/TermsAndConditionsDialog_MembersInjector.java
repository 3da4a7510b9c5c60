package com.belmenia.android.dialogs;

import com.belmenia.android.interactors.analytics.dialog.DialogAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the two injected fields on TermsAndConditionsDialog; the fields must stay non-private for
 * the direct assignment below.
 */
@DaggerGenerated
public final class TermsAndConditionsDialog_MembersInjector implements MembersInjector<TermsAndConditionsDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<DialogAnalyticsInteractor> dialogAnalyticsInteractorProvider;

  /**
   * Keeps providers rather than instances, so each injectMembers call asks them for fresh values.
   */
  public TermsAndConditionsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<DialogAnalyticsInteractor> dialogAnalyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.dialogAnalyticsInteractorProvider = dialogAnalyticsInteractorProvider;
  }

  public static MembersInjector<TermsAndConditionsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<DialogAnalyticsInteractor> dialogAnalyticsInteractorProvider) {
    return new TermsAndConditionsDialog_MembersInjector(
        dispatchingAndroidInjectorProvider, dialogAnalyticsInteractorProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsDialog instance) {
    // Injection order matches field declaration order; each provider is queried once per call.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDialogAnalyticsInteractor(instance, dialogAnalyticsInteractorProvider.get());
  }

  /**
   * The annotation names the exact field, so renaming the field in the dialog needs this class
   * regenerated.
   */
  @InjectedFieldSignature("com.belmenia.android.dialogs.TermsAndConditionsDialog.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(
      TermsAndConditionsDialog instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Assigns directly, with no null check, whatever the provider returned.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.dialogs.TermsAndConditionsDialog.dialogAnalyticsInteractor")
  public static void injectDialogAnalyticsInteractor(
      TermsAndConditionsDialog instance,
      DialogAnalyticsInteractor dialogAnalyticsInteractor) {
    instance.dialogAnalyticsInteractor = dialogAnalyticsInteractor;
  }
}
