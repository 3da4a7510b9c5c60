package com.belmenia.android.debarkation.banner.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * The mapper has no dependencies, so one shared factory instance serves every caller.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScheduleDebarkationBannerMapperImpl_Factory implements Factory<ScheduleDebarkationBannerMapperImpl> {
  @Override
  public ScheduleDebarkationBannerMapperImpl get() {
    return newInstance();
  }

  public static ScheduleDebarkationBannerMapperImpl_Factory create() {
    // Returns the lazily created singleton factory; each get() still builds a new mapper.
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleDebarkationBannerMapperImpl newInstance() {
    return new ScheduleDebarkationBannerMapperImpl();
  }

  // Holder class defers creating INSTANCE until create() is first called, with thread safety from
  // class initialisation.
  private static final class InstanceHolder {
    private static final ScheduleDebarkationBannerMapperImpl_Factory INSTANCE = new ScheduleDebarkationBannerMapperImpl_Factory();
  }
}
