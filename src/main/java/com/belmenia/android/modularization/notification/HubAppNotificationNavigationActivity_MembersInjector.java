package com.belmenia.android.modularization.notification;

import com.belmenia.cclnavigator.helper.NavigatorHelper;
import com.belmenia.cclnotification.notification.activity.NotificationNavigationActivity_MembersInjector;
import com.belmenia.cclnotification.util.NotificationUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injected fields of HubAppNotificationNavigationActivity after the activity already
 * exists. Activities are created by the platform, so they cannot use constructor injection.
 */
@DaggerGenerated
public final class HubAppNotificationNavigationActivity_MembersInjector implements MembersInjector<HubAppNotificationNavigationActivity> {
  private final Provider<NotificationUtil> utilProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<PreCruiseSSOManager> preCruiseManagerProvider;

  public HubAppNotificationNavigationActivity_MembersInjector(
      Provider<NotificationUtil> utilProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<PreCruiseSSOManager> preCruiseManagerProvider) {
    this.utilProvider = utilProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.preCruiseManagerProvider = preCruiseManagerProvider;
  }

  public static MembersInjector<HubAppNotificationNavigationActivity> create(
      Provider<NotificationUtil> utilProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<PreCruiseSSOManager> preCruiseManagerProvider) {
    return new HubAppNotificationNavigationActivity_MembersInjector(utilProvider, navigatorHelperProvider, preCruiseManagerProvider);
  }

  @Override
  public void injectMembers(HubAppNotificationNavigationActivity instance) {
    // The util field belongs to the parent activity, so it is filled through the parent's
    // injector. It is set before the fields this subclass declares.
    NotificationNavigationActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // The injected fields are not yet set before injectMembers runs, so the activity must not read
    // them any earlier.
    injectNavigatorHelper(instance, navigatorHelperProvider.get());
    injectPreCruiseManager(instance, preCruiseManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private.
   */
  @InjectedFieldSignature("com.belmenia.android.modularization.notification.HubAppNotificationNavigationActivity.navigatorHelper")
  public static void injectNavigatorHelper(HubAppNotificationNavigationActivity instance,
      NavigatorHelper navigatorHelper) {
    instance.navigatorHelper = navigatorHelper;
  }

  /**
   * Direct field assignment, which requires the field to be non-private. It replaces any value the
   * field already held.
   */
  @InjectedFieldSignature("com.belmenia.android.modularization.notification.HubAppNotificationNavigationActivity.preCruiseManager")
  public static void injectPreCruiseManager(HubAppNotificationNavigationActivity instance,
      PreCruiseSSOManager preCruiseManager) {
    instance.preCruiseManager = preCruiseManager;
  }
}
