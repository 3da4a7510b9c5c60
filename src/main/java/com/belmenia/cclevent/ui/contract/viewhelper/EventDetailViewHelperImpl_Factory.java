package com.belmenia.cclevent.ui.contract.viewhelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * The factory holds no state because the helper has no dependencies, so one shared factory serves
 * every caller.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDetailViewHelperImpl_Factory implements Factory<EventDetailViewHelperImpl> {
  @Override
  public EventDetailViewHelperImpl get() {
    // Sharing the factory does not share the helper: every get() still returns a new
    // EventDetailViewHelperImpl.
    return newInstance();
  }

  public static EventDetailViewHelperImpl_Factory create() {
    // The holder class defers creating the single factory until first use; the JVM's class
    // initialization makes that lazy creation happen only once.
    return InstanceHolder.INSTANCE;
  }

  public static EventDetailViewHelperImpl newInstance() {
    return new EventDetailViewHelperImpl();
  }

  private static final class InstanceHolder {
    private static final EventDetailViewHelperImpl_Factory INSTANCE = new EventDetailViewHelperImpl_Factory();
  }
}
