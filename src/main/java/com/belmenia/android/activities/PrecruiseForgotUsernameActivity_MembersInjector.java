package com.belmenia.android.activities;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the single injectable field of PrecruiseForgotUsernameActivity; it mirrors the
 * forgot-password injector, with the same one AnalyticsManager dependency.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrecruiseForgotUsernameActivity_MembersInjector implements MembersInjector<PrecruiseForgotUsernameActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PrecruiseForgotUsernameActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PrecruiseForgotUsernameActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PrecruiseForgotUsernameActivity_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PrecruiseForgotUsernameActivity instance) {
    // The provider is queried on every call, and the value it returns, null included, is written
    // to the field unchecked.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseForgotUsernameActivity.analyticsManager")
  public static void injectAnalyticsManager(PrecruiseForgotUsernameActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
