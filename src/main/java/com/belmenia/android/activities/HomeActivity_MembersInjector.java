package com.belmenia.android.activities;

import com.belmenia.android.interactors.ToolbarInteractor;
import com.belmenia.android.interactors.analytics.homePage.HomePageAnalyticsInteractor;
import com.belmenia.android.modularization.integration.chat.ChatIntegration;
import com.belmenia.cclcommonfeature.background.notification.manager.OldNotificationManager;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclnavigator.helper.NavigatorHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets seven fields of HomeActivity, two of them declared by its CarnivalActivity superclass.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ChatIntegration> chatIntegrationProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<ToolbarInteractor> toolbarInteractorProvider;

  private final Provider<HomePageAnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<OldNotificationManager> notificationManagerProvider;

  // The first two providers feed fields from CarnivalActivity, the other five feed HomeActivity's
  // own fields.
  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ChatIntegration> chatIntegrationProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<ToolbarInteractor> toolbarInteractorProvider,
      Provider<HomePageAnalyticsInteractor> analyticsInteractorProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<OldNotificationManager> notificationManagerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.chatIntegrationProvider = chatIntegrationProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.toolbarInteractorProvider = toolbarInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  // Component factory; argument order must match the constructor.
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ChatIntegration> chatIntegrationProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<ToolbarInteractor> toolbarInteractorProvider,
      Provider<HomePageAnalyticsInteractor> analyticsInteractorProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<OldNotificationManager> notificationManagerProvider) {
    return new HomeActivity_MembersInjector(dispatchingAndroidInjectorProvider, chatIntegrationProvider, navigatorHelperProvider, toolbarInteractorProvider, analyticsInteractorProvider, preferencesManagerProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Superclass fields are set through CarnivalActivity's injector rather than copied setters, so
    // both classes share one way of writing them.
    CarnivalActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    CarnivalActivity_MembersInjector.injectChatIntegration(instance, chatIntegrationProvider.get());
    // Subclass fields are set after the superclass fields, the same order the fields are
    // initialised in.
    injectNavigatorHelper(instance, navigatorHelperProvider.get());
    injectToolbarInteractor(instance, toolbarInteractorProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  // Static setter for one field, also callable by injectors of subclasses.
  @InjectedFieldSignature("com.belmenia.android.activities.HomeActivity.navigatorHelper")
  public static void injectNavigatorHelper(HomeActivity instance, NavigatorHelper navigatorHelper) {
    instance.navigatorHelper = navigatorHelper;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.HomeActivity.toolbarInteractor")
  public static void injectToolbarInteractor(HomeActivity instance,
      ToolbarInteractor toolbarInteractor) {
    instance.toolbarInteractor = toolbarInteractor;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.HomeActivity.analyticsInteractor")
  public static void injectAnalyticsInteractor(HomeActivity instance,
      HomePageAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.HomeActivity.preferencesManager")
  public static void injectPreferencesManager(HomeActivity instance,
      CclPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.HomeActivity.notificationManager")
  public static void injectNotificationManager(HomeActivity instance,
      OldNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
