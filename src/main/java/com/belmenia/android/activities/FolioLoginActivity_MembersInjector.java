package com.belmenia.android.activities;

import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractor;
import com.belmenia.android.modularization.integration.firebase.FirebaseAnalyticsIntegration;
import com.belmenia.android.modularization.notification.HubAppNotificationManager;
import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.MusterHelper;
import com.belmenia.cclmuster.util.MusterFacade;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills six fields of FolioLoginActivity from providers; all of them are set on every injection,
 * none is optional.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FolioLoginActivity_MembersInjector implements MembersInjector<FolioLoginActivity> {
  // Each provider stays unresolved until injectMembers runs, so building this injector creates
  // none of these objects.
  private final Provider<MusterHelper> musterHelperProvider;

  private final Provider<MusterFacade> musterFacadeProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FirebaseAnalyticsIntegration> firebaseAnalyticsIntegrationProvider;

  private final Provider<OnboardingAnalyticsInteractor> onBoardingAnalyticsInteractorProvider;

  private final Provider<HubAppNotificationManager> hubAppNotificationManagerProvider;

  // Parameter order must match the component's calls to create; every parameter has a Provider
  // type, so swapping two of them fails to compile.
  public FolioLoginActivity_MembersInjector(Provider<MusterHelper> musterHelperProvider,
      Provider<MusterFacade> musterFacadeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsIntegration> firebaseAnalyticsIntegrationProvider,
      Provider<OnboardingAnalyticsInteractor> onBoardingAnalyticsInteractorProvider,
      Provider<HubAppNotificationManager> hubAppNotificationManagerProvider) {
    this.musterHelperProvider = musterHelperProvider;
    this.musterFacadeProvider = musterFacadeProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.firebaseAnalyticsIntegrationProvider = firebaseAnalyticsIntegrationProvider;
    this.onBoardingAnalyticsInteractorProvider = onBoardingAnalyticsInteractorProvider;
    this.hubAppNotificationManagerProvider = hubAppNotificationManagerProvider;
  }

  // Static factory the component calls; it only forwards the six providers.
  public static MembersInjector<FolioLoginActivity> create(
      Provider<MusterHelper> musterHelperProvider, Provider<MusterFacade> musterFacadeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsIntegration> firebaseAnalyticsIntegrationProvider,
      Provider<OnboardingAnalyticsInteractor> onBoardingAnalyticsInteractorProvider,
      Provider<HubAppNotificationManager> hubAppNotificationManagerProvider) {
    return new FolioLoginActivity_MembersInjector(musterHelperProvider, musterFacadeProvider, analyticsManagerProvider, firebaseAnalyticsIntegrationProvider, onBoardingAnalyticsInteractorProvider, hubAppNotificationManagerProvider);
  }

  @Override
  public void injectMembers(FolioLoginActivity instance) {
    // Fields are set in declaration order; nothing in these setters depends on that order, but
    // each get() can have side effects in its own provider.
    injectMusterHelper(instance, musterHelperProvider.get());
    injectMusterFacade(instance, musterFacadeProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectFirebaseAnalyticsIntegration(instance, firebaseAnalyticsIntegrationProvider.get());
    injectOnBoardingAnalyticsInteractor(instance, onBoardingAnalyticsInteractorProvider.get());
    injectHubAppNotificationManager(instance, hubAppNotificationManagerProvider.get());
  }

  // Each setter writes one package-visible field; renaming that field means updating the string in
  // its annotation too.
  @InjectedFieldSignature("com.belmenia.android.activities.FolioLoginActivity.musterHelper")
  public static void injectMusterHelper(FolioLoginActivity instance, MusterHelper musterHelper) {
    instance.musterHelper = musterHelper;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.FolioLoginActivity.musterFacade")
  public static void injectMusterFacade(FolioLoginActivity instance, MusterFacade musterFacade) {
    instance.musterFacade = musterFacade;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.FolioLoginActivity.analyticsManager")
  public static void injectAnalyticsManager(FolioLoginActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.FolioLoginActivity.firebaseAnalyticsIntegration")
  public static void injectFirebaseAnalyticsIntegration(FolioLoginActivity instance,
      FirebaseAnalyticsIntegration firebaseAnalyticsIntegration) {
    instance.firebaseAnalyticsIntegration = firebaseAnalyticsIntegration;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.FolioLoginActivity.onBoardingAnalyticsInteractor")
  public static void injectOnBoardingAnalyticsInteractor(FolioLoginActivity instance,
      OnboardingAnalyticsInteractor onBoardingAnalyticsInteractor) {
    instance.onBoardingAnalyticsInteractor = onBoardingAnalyticsInteractor;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.FolioLoginActivity.hubAppNotificationManager")
  public static void injectHubAppNotificationManager(FolioLoginActivity instance,
      HubAppNotificationManager hubAppNotificationManager) {
    instance.hubAppNotificationManager = hubAppNotificationManager;
  }
}
