package com.belmenia.android.ui.accountsummary;

import com.belmenia.android.interactors.analytics.accountSummary.AccountSummaryAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AllAccountsFragment_MembersInjector implements MembersInjector<AllAccountsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AccountSummaryAnalyticsInteractor> analyticsInteractorProvider;

  public AllAccountsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AccountSummaryAnalyticsInteractor> analyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<AllAccountsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AccountSummaryAnalyticsInteractor> analyticsInteractorProvider) {
    return new AllAccountsFragment_MembersInjector(dispatchingAndroidInjectorProvider, analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(AllAccountsFragment instance) {
    // The dispatching injector is set before the analytics interactor; each field is set
    // independently, so the order has no effect on the result.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  /**
   * The annotation names the exact field written below; renaming or moving that field in
   * AllAccountsFragment requires this injector to change with it.
   */
  @InjectedFieldSignature("com.belmenia.android.ui.accountsummary.AllAccountsFragment.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(AllAccountsFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.ui.accountsummary.AllAccountsFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(AllAccountsFragment instance,
      AccountSummaryAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
