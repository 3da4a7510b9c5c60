package com.belmenia.android.dialogs;

import com.belmenia.android.interactors.analytics.dialog.DialogAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgramRulesDialog_MembersInjector implements MembersInjector<ProgramRulesDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<DialogAnalyticsInteractor> dialogAnalyticsInteractorProvider;

  public ProgramRulesDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<DialogAnalyticsInteractor> dialogAnalyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.dialogAnalyticsInteractorProvider = dialogAnalyticsInteractorProvider;
  }

  public static MembersInjector<ProgramRulesDialog> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<DialogAnalyticsInteractor> dialogAnalyticsInteractorProvider) {
    return new ProgramRulesDialog_MembersInjector(dispatchingAndroidInjectorProvider, dialogAnalyticsInteractorProvider);
  }

  @Override
  public void injectMembers(ProgramRulesDialog instance) {
    // Each call gets its value from the provider, so each injection receives whatever instance
    // that provider hands out.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDialogAnalyticsInteractor(instance, dialogAnalyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.dialogs.ProgramRulesDialog.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(ProgramRulesDialog instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Writes straight to the package-private field, so the field must not become private.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.dialogs.ProgramRulesDialog.dialogAnalyticsInteractor")
  public static void injectDialogAnalyticsInteractor(ProgramRulesDialog instance,
      DialogAnalyticsInteractor dialogAnalyticsInteractor) {
    instance.dialogAnalyticsInteractor = dialogAnalyticsInteractor;
  }
}
