package com.belmenia.android.ui.signup;

import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor;
import com.belmenia.android.modularization.notification.HubAppNotificationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the notification manager and pre-cruise login analytics fields of a SignupActivity from
 * their providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<HubAppNotificationManager> hubAppNotificationManagerProvider;

  private final Provider<PreCruiseLoginAnalyticsInteractor> analyticsInteractorProvider;

  public SignupActivity_MembersInjector(
      Provider<HubAppNotificationManager> hubAppNotificationManagerProvider,
      Provider<PreCruiseLoginAnalyticsInteractor> analyticsInteractorProvider) {
    this.hubAppNotificationManagerProvider = hubAppNotificationManagerProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<SignupActivity> create(
      Provider<HubAppNotificationManager> hubAppNotificationManagerProvider,
      Provider<PreCruiseLoginAnalyticsInteractor> analyticsInteractorProvider) {
    return new SignupActivity_MembersInjector(hubAppNotificationManagerProvider, analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    // Both providers are queried on each injection; their scopes decide whether the same instances
    // are reused.
    injectHubAppNotificationManager(instance, hubAppNotificationManagerProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  // Writes the field directly, so it must remain non-private and share this package with the
  // activity.
  @InjectedFieldSignature("com.belmenia.android.ui.signup.SignupActivity.hubAppNotificationManager")
  public static void injectHubAppNotificationManager(SignupActivity instance,
      HubAppNotificationManager hubAppNotificationManager) {
    instance.hubAppNotificationManager = hubAppNotificationManager;
  }

  @InjectedFieldSignature("com.belmenia.android.ui.signup.SignupActivity.analyticsInteractor")
  public static void injectAnalyticsInteractor(SignupActivity instance,
      PreCruiseLoginAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
