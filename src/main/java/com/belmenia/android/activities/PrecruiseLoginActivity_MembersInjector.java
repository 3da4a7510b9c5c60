package com.belmenia.android.activities;

import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor;
import com.belmenia.android.modularization.notification.HubAppNotificationManager;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the three injectable fields of PrecruiseLoginActivity: the general analytics manager, the
 * notification manager and the login analytics interactor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrecruiseLoginActivity_MembersInjector implements MembersInjector<PrecruiseLoginActivity> {
  // This activity takes both AnalyticsManager and PreCruiseLoginAnalyticsInteractor; they are
  // separate bindings and are fetched from separate providers.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<HubAppNotificationManager> hubAppNotificationManagerProvider;

  private final Provider<PreCruiseLoginAnalyticsInteractor> analyticsInteractorProvider;

  public PrecruiseLoginActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HubAppNotificationManager> hubAppNotificationManagerProvider,
      Provider<PreCruiseLoginAnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.hubAppNotificationManagerProvider = hubAppNotificationManagerProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<PrecruiseLoginActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HubAppNotificationManager> hubAppNotificationManagerProvider,
      Provider<PreCruiseLoginAnalyticsInteractor> analyticsInteractorProvider) {
    return new PrecruiseLoginActivity_MembersInjector(analyticsManagerProvider, hubAppNotificationManagerProvider, analyticsInteractorProvider);
  }

  // Each field is written unconditionally, so any value already set on the activity before
  // injection is replaced.
  @Override
  public void injectMembers(PrecruiseLoginActivity instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectHubAppNotificationManager(instance, hubAppNotificationManagerProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseLoginActivity.analyticsManager")
  public static void injectAnalyticsManager(PrecruiseLoginActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseLoginActivity.hubAppNotificationManager")
  public static void injectHubAppNotificationManager(PrecruiseLoginActivity instance,
      HubAppNotificationManager hubAppNotificationManager) {
    instance.hubAppNotificationManager = hubAppNotificationManager;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseLoginActivity.analyticsInteractor")
  public static void injectAnalyticsInteractor(PrecruiseLoginActivity instance,
      PreCruiseLoginAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
