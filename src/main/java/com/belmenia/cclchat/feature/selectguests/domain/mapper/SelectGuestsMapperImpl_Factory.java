package com.belmenia.cclchat.feature.selectguests.domain.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds one SelectGuestsMapperImpl per get() call; it never caches, so any scoping lives in the
 * component that wraps this factory.
 */
@DaggerGenerated
public final class SelectGuestsMapperImpl_Factory implements Factory<SelectGuestsMapperImpl> {
  private final Provider<Context> contextProvider;

  public SelectGuestsMapperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectGuestsMapperImpl get() {
    // The Context is fetched from the provider at each get(), not at construction, so the provider
    // decides which Context instance is handed over.
    return newInstance(contextProvider.get());
  }

  public static SelectGuestsMapperImpl_Factory create(Provider<Context> contextProvider) {
    return new SelectGuestsMapperImpl_Factory(contextProvider);
  }

  public static SelectGuestsMapperImpl newInstance(Context context) {
    return new SelectGuestsMapperImpl(context);
  }
}
