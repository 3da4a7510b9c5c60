package com.belmenia.android.ui.accountsummary;

import com.belmenia.android.interactors.analytics.accountSummary.AccountSummaryAnalyticsInteractor;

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
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AccountSummaryAnalyticsInteractor> analyticsInteractorProvider;

  public AccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AccountSummaryAnalyticsInteractor> analyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AccountSummaryAnalyticsInteractor> analyticsInteractorProvider) {
    return new AccountFragment_MembersInjector(dispatchingAndroidInjectorProvider, analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Each provider is asked for its value on every injection, so the instance given depends on
    // the provider's scope.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.ui.accountsummary.AccountFragment.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(AccountFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Direct field assignment, so the field must stay non-private and in this package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.ui.accountsummary.AccountFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(AccountFragment instance,
      AccountSummaryAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
