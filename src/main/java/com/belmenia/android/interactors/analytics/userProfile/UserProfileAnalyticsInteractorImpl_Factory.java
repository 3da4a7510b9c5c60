package com.belmenia.android.interactors.analytics.userProfile;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory producing a new UserProfileAnalyticsInteractorImpl on every get(), with no
 * caching of its own.
 */
@DaggerGenerated
public final class UserProfileAnalyticsInteractorImpl_Factory implements Factory<UserProfileAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UserProfileAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UserProfileAnalyticsInteractorImpl get() {
    // The manager is resolved from the provider at call time, so its scope governs whether
    // instances are shared.
    return newInstance(analyticsManagerProvider.get());
  }

  public static UserProfileAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UserProfileAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Lets callers construct the interactor directly when they already hold a manager.
   */
  public static UserProfileAnalyticsInteractorImpl newInstance(AnalyticsManager analyticsManager) {
    return new UserProfileAnalyticsInteractorImpl(analyticsManager);
  }
}
