package com.belmenia.android.precruise.inbox.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * PreCruiseInboxMapperImpl has no dependencies, so the factory itself is stateless and shared as
 * one instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreCruiseInboxMapperImpl_Factory implements Factory<PreCruiseInboxMapperImpl> {
  @Override
  public PreCruiseInboxMapperImpl get() {
    // Each get() still returns a new mapper; only the factory is shared, not the mapper.
    return newInstance();
  }

  public static PreCruiseInboxMapperImpl_Factory create() {
    // Returns the same factory on every call instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static PreCruiseInboxMapperImpl newInstance() {
    return new PreCruiseInboxMapperImpl();
  }

  // Holder class defers creating the shared factory until create() first touches it, and JVM class
  // initialization makes that creation happen once across threads.
  private static final class InstanceHolder {
    private static final PreCruiseInboxMapperImpl_Factory INSTANCE = new PreCruiseInboxMapperImpl_Factory();
  }
}
