package com.belmenia.cclcommonfeature.background.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Stateless factory: get() always returns a new SocketUtil and never caches one.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocketUtil_Factory implements Factory<SocketUtil> {
  @Override
  public SocketUtil get() {
    return newInstance();
  }

  public static SocketUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocketUtil newInstance() {
    return new SocketUtil();
  }

  // Lazy holder for the single factory instance, created thread-safely on first create().
  private static final class InstanceHolder {
    private static final SocketUtil_Factory INSTANCE = new SocketUtil_Factory();
  }
}
