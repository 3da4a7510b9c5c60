package com.belmenia.cclcore.manager.repository.mapper.precruise;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreCruiseMapperImp_Factory implements Factory<PreCruiseMapperImp> {
  @Override
  public PreCruiseMapperImp get() {
    // Still a new PreCruiseMapperImp per call; only the factory is shared.
    return newInstance();
  }

  public static PreCruiseMapperImp_Factory create() {
    // No dependencies, so one shared stateless factory is reused; the holder class defers creating
    // it until create() first runs.
    return InstanceHolder.INSTANCE;
  }

  public static PreCruiseMapperImp newInstance() {
    return new PreCruiseMapperImp();
  }

  private static final class InstanceHolder {
    private static final PreCruiseMapperImp_Factory INSTANCE = new PreCruiseMapperImp_Factory();
  }
}
