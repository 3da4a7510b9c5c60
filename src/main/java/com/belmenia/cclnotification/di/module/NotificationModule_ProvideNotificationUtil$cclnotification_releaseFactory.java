package com.belmenia.cclnotification.di.module;

import com.belmenia.cclnotification.util.NotificationUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NotificationModule_ProvideNotificationUtil$cclnotification_releaseFactory implements Factory<NotificationUtil> {
  private final NotificationModule module;

  public NotificationModule_ProvideNotificationUtil$cclnotification_releaseFactory(
      NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationUtil get() {
    return provideNotificationUtil$cclnotification_release(module);
  }

  public static NotificationModule_ProvideNotificationUtil$cclnotification_releaseFactory create(
      NotificationModule module) {
    return new NotificationModule_ProvideNotificationUtil$cclnotification_releaseFactory(module);
  }

  public static NotificationUtil provideNotificationUtil$cclnotification_release(
      NotificationModule instance) {
    // Fails fast with a NullPointerException if the module method returns null, because a
    // @Provides method here may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationUtil$cclnotification_release());
  }
}
