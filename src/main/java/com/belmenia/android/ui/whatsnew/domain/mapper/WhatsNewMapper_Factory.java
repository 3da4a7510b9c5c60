package com.belmenia.android.ui.whatsnew.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * WhatsNewMapper takes no dependencies, so one factory object serves all callers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WhatsNewMapper_Factory implements Factory<WhatsNewMapper> {
  // Still returns a new mapper on every call; only the factory is shared, not the mapper.
  @Override
  public WhatsNewMapper get() {
    return newInstance();
  }

  public static WhatsNewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhatsNewMapper newInstance() {
    return new WhatsNewMapper();
  }

  // The holder class is loaded on first use of create, so the shared factory is built lazily,
  // once, and without locking.
  private static final class InstanceHolder {
    private static final WhatsNewMapper_Factory INSTANCE = new WhatsNewMapper_Factory();
  }
}
