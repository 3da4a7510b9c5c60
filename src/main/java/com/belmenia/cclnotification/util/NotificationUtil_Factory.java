package com.belmenia.cclnotification.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Factory for a dependency-free type, so one shared stateless factory is enough.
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
public final class NotificationUtil_Factory implements Factory<NotificationUtil> {
  @Override
  public NotificationUtil get() {
    return newInstance();
  }

  public static NotificationUtil_Factory create() {
    // The holder idiom creates the singleton lazily and thread-safely on first use of
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationUtil newInstance() {
    return new NotificationUtil();
  }

  private static final class InstanceHolder {
    private static final NotificationUtil_Factory INSTANCE = new NotificationUtil_Factory();
  }
}
