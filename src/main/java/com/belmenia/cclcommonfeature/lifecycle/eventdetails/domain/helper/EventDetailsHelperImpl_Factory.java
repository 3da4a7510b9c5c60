package com.belmenia.cclcommonfeature.lifecycle.eventdetails.domain.helper;

import dagger.internal.Factory;

public final class EventDetailsHelperImpl_Factory implements Factory<EventDetailsHelperImpl> {
  @Override
  public EventDetailsHelperImpl get() {
    return newInstance();
  }

  /**
   * One shared factory serves every request, since it has no dependencies. Each get() still builds
   * a new EventDetailsHelperImpl.
   */
  public static EventDetailsHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventDetailsHelperImpl newInstance() {
    return new EventDetailsHelperImpl();
  }

  /**
   * Holder class so the shared factory is created lazily, on first create() call, with JVM
   * class-init thread safety.
   */
  private static final class InstanceHolder {
    private static final EventDetailsHelperImpl_Factory INSTANCE = new EventDetailsHelperImpl_Factory();
  }
}
