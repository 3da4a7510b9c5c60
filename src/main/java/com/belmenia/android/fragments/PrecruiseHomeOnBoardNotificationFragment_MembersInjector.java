package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor;
import com.belmenia.android.modularization.integration.firebase.FirebaseAnalyticsIntegration;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the four injected fields of PrecruiseHomeOnBoardNotificationFragment. Each field is read
 * from its own provider at injection time, not at construction.
 */
@DaggerGenerated
public final class PrecruiseHomeOnBoardNotificationFragment_MembersInjector implements MembersInjector<PrecruiseHomeOnBoardNotificationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<FirebaseAnalyticsIntegration> firebaseAnalyticsIntegrationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreCruiseLoginAnalyticsInteractor> analyticsInteractorProvider;

  public PrecruiseHomeOnBoardNotificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<FirebaseAnalyticsIntegration> firebaseAnalyticsIntegrationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreCruiseLoginAnalyticsInteractor> analyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.firebaseAnalyticsIntegrationProvider = firebaseAnalyticsIntegrationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  /**
   * Static factory used by the component. It only stores the providers, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<PrecruiseHomeOnBoardNotificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<FirebaseAnalyticsIntegration> firebaseAnalyticsIntegrationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreCruiseLoginAnalyticsInteractor> analyticsInteractorProvider) {
    return new PrecruiseHomeOnBoardNotificationFragment_MembersInjector(dispatchingAndroidInjectorProvider, firebaseAnalyticsIntegrationProvider, analyticsManagerProvider, analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(PrecruiseHomeOnBoardNotificationFragment instance) {
    // Fields are set in declaration order. Each provider's get() runs once per call, so injecting
    // the same fragment again may hand it new instances, depending on the provider's scope.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectFirebaseAnalyticsIntegration(instance, firebaseAnalyticsIntegrationProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  /**
   * The signature string must match the fragment's field name. Renaming the field without
   * regenerating this class breaks the assignment.
   */
  @InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseHomeOnBoardNotificationFragment.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(
      PrecruiseHomeOnBoardNotificationFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseHomeOnBoardNotificationFragment.firebaseAnalyticsIntegration")
  public static void injectFirebaseAnalyticsIntegration(
      PrecruiseHomeOnBoardNotificationFragment instance,
      FirebaseAnalyticsIntegration firebaseAnalyticsIntegration) {
    instance.firebaseAnalyticsIntegration = firebaseAnalyticsIntegration;
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseHomeOnBoardNotificationFragment.analyticsManager")
  public static void injectAnalyticsManager(PrecruiseHomeOnBoardNotificationFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseHomeOnBoardNotificationFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(PrecruiseHomeOnBoardNotificationFragment instance,
      PreCruiseLoginAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
