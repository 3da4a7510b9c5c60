package com.belmenia.android.activities;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the single injectable field of PrecruiseForgotPasswordActivity; it has only the analytics
 * manager, so nothing else on the activity is touched here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrecruiseForgotPasswordActivity_MembersInjector implements MembersInjector<PrecruiseForgotPasswordActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PrecruiseForgotPasswordActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PrecruiseForgotPasswordActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PrecruiseForgotPasswordActivity_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PrecruiseForgotPasswordActivity instance) {
    // The provider is queried on every call, and the value it returns, null included, is written
    // to the field unchecked.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseForgotPasswordActivity.analyticsManager")
  public static void injectAnalyticsManager(PrecruiseForgotPasswordActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
