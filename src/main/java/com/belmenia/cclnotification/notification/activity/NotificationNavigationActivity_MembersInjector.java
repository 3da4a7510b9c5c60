package com.belmenia.cclnotification.notification.activity;

import com.belmenia.cclnotification.util.NotificationUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Field injector for NotificationNavigationActivity; the util field must stay non-private so this
 * class in the same package can assign it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NotificationNavigationActivity_MembersInjector implements MembersInjector<NotificationNavigationActivity> {
  private final Provider<NotificationUtil> utilProvider;

  public NotificationNavigationActivity_MembersInjector(Provider<NotificationUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<NotificationNavigationActivity> create(
      Provider<NotificationUtil> utilProvider) {
    return new NotificationNavigationActivity_MembersInjector(utilProvider);
  }

  @Override
  public void injectMembers(NotificationNavigationActivity instance) {
    // Resolves the provider each time injection runs, so an unscoped binding gives each activity
    // instance its own NotificationUtil.
    injectUtil(instance, utilProvider.get());
  }

  // The signature string must match the field's fully qualified name; renaming the field requires
  // regenerating this class.
  @InjectedFieldSignature("com.belmenia.cclnotification.notification.activity.NotificationNavigationActivity.util")
  public static void injectUtil(NotificationNavigationActivity instance, NotificationUtil util) {
    instance.util = util;
  }
}
