package com.belmenia.android.interactors.analytics.dialog;

import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies DialogAnalyticsInteractorImpl with the analytics manager. Each get() builds a new
 * interactor from a fresh provider lookup.
 */
@DaggerGenerated
public final class DialogAnalyticsInteractorImpl_Factory implements Factory<DialogAnalyticsInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DialogAnalyticsInteractorImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DialogAnalyticsInteractorImpl get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static DialogAnalyticsInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DialogAnalyticsInteractorImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Static construction path; the manager is handed on as given.
   */
  public static DialogAnalyticsInteractorImpl newInstance(AnalyticsManager analyticsManager) {
    return new DialogAnalyticsInteractorImpl(analyticsManager);
  }
}
