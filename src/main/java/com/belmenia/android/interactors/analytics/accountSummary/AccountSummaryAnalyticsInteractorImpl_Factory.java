package com.belmenia.android.interactors.analytics.accountSummary;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AccountSummaryAnalyticsInteractorImpl with its one dependency. Each get() returns a new
 * interactor, while the analytics manager it receives comes from whatever the provider yields.
 */
@DaggerGenerated
public final class AccountSummaryAnalyticsInteractorImpl_Factory implements Factory<AccountSummaryAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AccountSummaryAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AccountSummaryAnalyticsInteractorImpl get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static AccountSummaryAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AccountSummaryAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Static construction without a provider; passes the manager straight through.
   */
  public static AccountSummaryAnalyticsInteractorImpl newInstance(
      AnalyticsManager analyticsManager) {
    return new AccountSummaryAnalyticsInteractorImpl(analyticsManager);
  }
}
