package com.belmenia.android.interactors.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Factory with no dependencies, so one stateless factory can serve every caller.
 */
@DaggerGenerated
public final class TMInvitationsMapperImpl_Factory implements Factory<TMInvitationsMapperImpl> {
  @Override
  public TMInvitationsMapperImpl get() {
    return newInstance();
  }

  public static TMInvitationsMapperImpl_Factory create() {
    // Returns the shared holder instance instead of allocating a factory per create() call.
    return InstanceHolder.INSTANCE;
  }

  public static TMInvitationsMapperImpl newInstance() {
    return new TMInvitationsMapperImpl();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE lazily and thread-safely on first access.
   */
  private static final class InstanceHolder {
    private static final TMInvitationsMapperImpl_Factory INSTANCE = new TMInvitationsMapperImpl_Factory();
  }
}
