package com.belmenia.android.precruise.domain.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces PreCruiseHomeInteractorMapperImpl from whatever Context binding the graph supplies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreCruiseHomeInteractorMapperImpl_Factory implements Factory<PreCruiseHomeInteractorMapperImpl> {
  private final Provider<Context> contextProvider;

  public PreCruiseHomeInteractorMapperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreCruiseHomeInteractorMapperImpl get() {
    // The Context is fetched on each get(), so the mapper holds the instance current at creation
    // time, not one captured when the factory was built.
    return newInstance(contextProvider.get());
  }

  public static PreCruiseHomeInteractorMapperImpl_Factory create(
      Provider<Context> contextProvider) {
    return new PreCruiseHomeInteractorMapperImpl_Factory(contextProvider);
  }

  public static PreCruiseHomeInteractorMapperImpl newInstance(Context context) {
    return new PreCruiseHomeInteractorMapperImpl(context);
  }
}
