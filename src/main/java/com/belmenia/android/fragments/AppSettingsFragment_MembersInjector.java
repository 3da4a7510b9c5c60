package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.appSettings.AppSettingsAnalyticsInteractor;
import com.belmenia.android.interactors.analytics.dialog.DialogAnalyticsInteractor;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.remote.RetrofitManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  private final Provider<RetrofitManager> retrofitManagerProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  private final Provider<DialogAnalyticsInteractor> dialogAnalyticsInteractorProvider;

  private final Provider<AppSettingsAnalyticsInteractor> analyticsInteractorProvider;

  /**
   * Each provider is kept and asked for a value on every injectMembers call, not once at
   * construction.
   */
  public AppSettingsFragment_MembersInjector(Provider<RetrofitManager> retrofitManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<DialogAnalyticsInteractor> dialogAnalyticsInteractorProvider,
      Provider<AppSettingsAnalyticsInteractor> analyticsInteractorProvider) {
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
    this.dialogAnalyticsInteractorProvider = dialogAnalyticsInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<AppSettingsFragment> create(
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<DialogAnalyticsInteractor> dialogAnalyticsInteractorProvider,
      Provider<AppSettingsAnalyticsInteractor> analyticsInteractorProvider) {

    return new AppSettingsFragment_MembersInjector(
        retrofitManagerProvider, cclPreferencesManagerProvider, dialogAnalyticsInteractorProvider, analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    // Fields are set in declaration order; each provider's get() decides whether a fresh or shared
    // instance is used.
    injectRetrofitManager(instance, retrofitManagerProvider.get());
    injectCclPreferencesManager(instance, cclPreferencesManagerProvider.get());
    injectDialogAnalyticsInteractor(instance, dialogAnalyticsInteractorProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the fragment's package.
   */
  @InjectedFieldSignature("com.belmenia.android.fragments.AppSettingsFragment.retrofitManager")
  public static void injectRetrofitManager(
      AppSettingsFragment instance, RetrofitManager retrofitManager) {
    instance.retrofitManager = retrofitManager;
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.AppSettingsFragment.cclPreferencesManager")
  public static void injectCclPreferencesManager(
      AppSettingsFragment instance, CclPreferencesManager cclPreferencesManager) {
    instance.cclPreferencesManager = cclPreferencesManager;
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.AppSettingsFragment.dialogAnalyticsInteractor")
  public static void injectDialogAnalyticsInteractor(
      AppSettingsFragment instance, DialogAnalyticsInteractor dialogAnalyticsInteractor) {
    instance.dialogAnalyticsInteractor = dialogAnalyticsInteractor;
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.AppSettingsFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(
      AppSettingsFragment instance, AppSettingsAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
