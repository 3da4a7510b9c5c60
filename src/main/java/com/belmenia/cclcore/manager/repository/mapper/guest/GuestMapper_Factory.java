package com.belmenia.cclcore.manager.repository.mapper.guest;

import com.belmenia.cclcore.local.typeconverter.DataTypeConverter;
import com.belmenia.cclcore.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers, not instances, so every get() yields a new GuestMapper with whatever the two
 * providers return at that moment.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuestMapper_Factory implements Factory<GuestMapper> {
  private final Provider<DataTypeConverter> dataTypeConverterProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public GuestMapper_Factory(Provider<DataTypeConverter> dataTypeConverterProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.dataTypeConverterProvider = dataTypeConverterProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public GuestMapper get() {
    // Providers are resolved left to right; the order must match the GuestMapper constructor
    // parameters in newInstance.
    return newInstance(dataTypeConverterProvider.get(), networkUtilProvider.get());
  }

  public static GuestMapper_Factory create(
      Provider<DataTypeConverter> dataTypeConverterProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new GuestMapper_Factory(dataTypeConverterProvider, networkUtilProvider);
  }

  public static GuestMapper newInstance(DataTypeConverter dataTypeConverter,
      NetworkUtil networkUtil) {
    return new GuestMapper(dataTypeConverter, networkUtil);
  }
}
