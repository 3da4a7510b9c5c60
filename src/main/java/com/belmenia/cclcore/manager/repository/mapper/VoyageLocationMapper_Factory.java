package com.belmenia.cclcore.manager.repository.mapper;

import com.belmenia.cclcore.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call pulls a fresh NetworkUtil from the provider and builds a new mapper, so this
 * factory itself never caches; any scoping comes from the provider passed in.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoyageLocationMapper_Factory implements Factory<VoyageLocationMapper> {
  private final Provider<NetworkUtil> networkUtilProvider;

  public VoyageLocationMapper_Factory(Provider<NetworkUtil> networkUtilProvider) {
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public VoyageLocationMapper get() {
    // Resolution is deferred to here, so a failing or cyclic NetworkUtil binding surfaces on first
    // get(), not at construction.
    return newInstance(networkUtilProvider.get());
  }

  public static VoyageLocationMapper_Factory create(Provider<NetworkUtil> networkUtilProvider) {
    return new VoyageLocationMapper_Factory(networkUtilProvider);
  }

  public static VoyageLocationMapper newInstance(NetworkUtil networkUtil) {
    return new VoyageLocationMapper(networkUtil);
  }
}
