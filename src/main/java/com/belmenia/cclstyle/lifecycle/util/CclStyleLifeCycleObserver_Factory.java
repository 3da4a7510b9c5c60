package com.belmenia.cclstyle.lifecycle.util;

import dagger.internal.Factory;

/**
 * The observer needs no dependencies. As a result, one factory instance can serve every caller.
 */
public final class CclStyleLifeCycleObserver_Factory implements Factory<CclStyleLifeCycleObserver> {
  @Override
  public CclStyleLifeCycleObserver get() {
    // A new observer is made on every call. Only the factory is shared, not the observer.
    return newInstance();
  }

  public static CclStyleLifeCycleObserver_Factory create() {
    // The holder class is loaded lazily, so the shared factory is built on first use without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static CclStyleLifeCycleObserver newInstance() {
    return new CclStyleLifeCycleObserver();
  }

  private static final class InstanceHolder {
    private static final CclStyleLifeCycleObserver_Factory INSTANCE = new CclStyleLifeCycleObserver_Factory();
  }
}
