package com.belmenia.android.activities;

import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor;
import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor;
import com.belmenia.android.modularization.notification.HubAppNotificationManager;
import com.belmenia.cclutil.di.module.ViewModelFactory;
import com.belmenia.cclnavigator.helper.NavigatorHelper;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the seven injectable fields of PrecruiseHomeActivity, the largest set here, including a
 * DispatchingAndroidInjector for objects hosted inside this activity.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrecruiseHomeActivity_MembersInjector implements MembersInjector<PrecruiseHomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<HubAppNotificationManager> hubAppNotificationManagerProvider;

  // The provider is named timeUtilsProvider while the type is TimeUtil; the target field is
  // timeUtils, and the names must match the activity's field, not the type.
  private final Provider<TimeUtil> timeUtilsProvider;

  // Two analytics interactors are injected side by side: a home-specific one and the login one,
  // the latter stored in the field analyticsInteractor.
  private final Provider<PreCruiseHomeAnalyticsInteractor> preCruiseHomeAnalyticsInteractorProvider;

  private final Provider<PreCruiseLoginAnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  // ViewModelFactory is injected as a field, so view models must not be created before
  // injectMembers has run on this activity.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PrecruiseHomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<HubAppNotificationManager> hubAppNotificationManagerProvider,
      Provider<TimeUtil> timeUtilsProvider,
      Provider<PreCruiseHomeAnalyticsInteractor> preCruiseHomeAnalyticsInteractorProvider,
      Provider<PreCruiseLoginAnalyticsInteractor> analyticsInteractorProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.hubAppNotificationManagerProvider = hubAppNotificationManagerProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.preCruiseHomeAnalyticsInteractorProvider = preCruiseHomeAnalyticsInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrecruiseHomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<HubAppNotificationManager> hubAppNotificationManagerProvider,
      Provider<TimeUtil> timeUtilsProvider,
      Provider<PreCruiseHomeAnalyticsInteractor> preCruiseHomeAnalyticsInteractorProvider,
      Provider<PreCruiseLoginAnalyticsInteractor> analyticsInteractorProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PrecruiseHomeActivity_MembersInjector(dispatchingAndroidInjectorProvider, hubAppNotificationManagerProvider, timeUtilsProvider, preCruiseHomeAnalyticsInteractorProvider, analyticsInteractorProvider, navigatorHelperProvider, viewModelFactoryProvider);
  }

  // All seven providers are asked in sequence; if any get() throws, the fields before it are
  // already set and the ones after it stay unassigned.
  @Override
  public void injectMembers(PrecruiseHomeActivity instance) {
    // Set first so the activity can dispatch injection to children as soon as any later step or
    // lifecycle call needs it.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectHubAppNotificationManager(instance, hubAppNotificationManagerProvider.get());
    injectTimeUtils(instance, timeUtilsProvider.get());
    injectPreCruiseHomeAnalyticsInteractor(instance, preCruiseHomeAnalyticsInteractorProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectNavigatorHelper(instance, navigatorHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseHomeActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(PrecruiseHomeActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseHomeActivity.hubAppNotificationManager")
  public static void injectHubAppNotificationManager(PrecruiseHomeActivity instance,
      HubAppNotificationManager hubAppNotificationManager) {
    instance.hubAppNotificationManager = hubAppNotificationManager;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseHomeActivity.timeUtils")
  public static void injectTimeUtils(PrecruiseHomeActivity instance, TimeUtil timeUtils) {
    instance.timeUtils = timeUtils;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseHomeActivity.preCruiseHomeAnalyticsInteractor")
  public static void injectPreCruiseHomeAnalyticsInteractor(PrecruiseHomeActivity instance,
      PreCruiseHomeAnalyticsInteractor preCruiseHomeAnalyticsInteractor) {
    instance.preCruiseHomeAnalyticsInteractor = preCruiseHomeAnalyticsInteractor;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseHomeActivity.analyticsInteractor")
  public static void injectAnalyticsInteractor(PrecruiseHomeActivity instance,
      PreCruiseLoginAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseHomeActivity.navigatorHelper")
  public static void injectNavigatorHelper(PrecruiseHomeActivity instance,
      NavigatorHelper navigatorHelper) {
    instance.navigatorHelper = navigatorHelper;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseHomeActivity.viewModelFactory")
  public static void injectViewModelFactory(PrecruiseHomeActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
