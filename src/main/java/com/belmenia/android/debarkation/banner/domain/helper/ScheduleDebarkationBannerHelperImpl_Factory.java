package com.belmenia.android.debarkation.banner.domain.helper;

import com.belmenia.android.debarkation.banner.domain.mapper.ScheduleDebarkationBannerMapper;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository;
import com.belmenia.cclcore.shiptime.ShipTimeManager;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds the helper from five providers; each get() asks every provider again,
 * so scoping is decided by the providers passed in.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScheduleDebarkationBannerHelperImpl_Factory implements Factory<ScheduleDebarkationBannerHelperImpl> {
  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  private final Provider<VoyageInformationRepository> voyageInformationRepositoryProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<ScheduleDebarkationBannerMapper> mapperProvider;

  // Providers are stored unresolved; nothing is fetched until get() runs.
  public ScheduleDebarkationBannerHelperImpl_Factory(
      Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<ScheduleDebarkationBannerMapper> mapperProvider) {
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
    this.voyageInformationRepositoryProvider = voyageInformationRepositoryProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ScheduleDebarkationBannerHelperImpl get() {
    // Provider order must match the helper constructor's parameter order: ship time, preferences,
    // voyage repository, time util, mapper.
    return newInstance(shipTimeManagerProvider.get(), cclPreferencesManagerProvider.get(), voyageInformationRepositoryProvider.get(), timeUtilProvider.get(), mapperProvider.get());
  }

  // Static entry point used by the generated component to wire this factory.
  public static ScheduleDebarkationBannerHelperImpl_Factory create(
      Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<TimeUtil> timeUtilProvider, Provider<ScheduleDebarkationBannerMapper> mapperProvider) {
    return new ScheduleDebarkationBannerHelperImpl_Factory(shipTimeManagerProvider, cclPreferencesManagerProvider, voyageInformationRepositoryProvider, timeUtilProvider, mapperProvider);
  }

  // Builds the helper directly from ready instances, skipping the providers.
  public static ScheduleDebarkationBannerHelperImpl newInstance(ShipTimeManager shipTimeManager,
      CclPreferencesManager cclPreferencesManager,
      VoyageInformationRepository voyageInformationRepository, TimeUtil timeUtil,
      ScheduleDebarkationBannerMapper mapper) {
    return new ScheduleDebarkationBannerHelperImpl(shipTimeManager, cclPreferencesManager, voyageInformationRepository, timeUtil, mapper);
  }
}
