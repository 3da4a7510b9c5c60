package com.belmenia.cclstyle.di.module;

import com.belmenia.cclstyle.lifecycle.util.CclStyleLifeCycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CclStyleLifeCycleObserver; each get() calls the module method afresh, with no
 * caching.
 */
public final class StyleLifeCycleObserverModule_ProvideCclStyleLifeCycleObserverFactory implements Factory<CclStyleLifeCycleObserver> {
  private final StyleLifeCycleObserverModule module;

  public StyleLifeCycleObserverModule_ProvideCclStyleLifeCycleObserverFactory(
      StyleLifeCycleObserverModule module) {
    this.module = module;
  }

  @Override
  public CclStyleLifeCycleObserver get() {
    return provideCclStyleLifeCycleObserver(module);
  }

  public static StyleLifeCycleObserverModule_ProvideCclStyleLifeCycleObserverFactory create(
      StyleLifeCycleObserverModule module) {
    return new StyleLifeCycleObserverModule_ProvideCclStyleLifeCycleObserverFactory(module);
  }

  public static CclStyleLifeCycleObserver provideCclStyleLifeCycleObserver(
      StyleLifeCycleObserverModule instance) {
    // A null observer from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCclStyleLifeCycleObserver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
