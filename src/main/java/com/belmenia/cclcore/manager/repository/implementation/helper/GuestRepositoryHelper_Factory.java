package com.belmenia.cclcore.manager.repository.implementation.helper;

import com.belmenia.cclcore.local.dao.guest.GuestDao;
import com.belmenia.cclcore.manager.repository.mapper.guest.GuestMapper;
import com.belmenia.cclcore.remote.RetrofitManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Builds GuestRepositoryHelper from a DAO, a Retrofit manager and a mapper. Each get() makes a new
 * helper.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuestRepositoryHelper_Factory implements Factory<GuestRepositoryHelper> {
  private static transient boolean[] $jacocoData;

  private final Provider<GuestDao> daoProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  private final Provider<GuestMapper> mapperProvider;

  public GuestRepositoryHelper_Factory(Provider<GuestDao> daoProvider,
      Provider<RetrofitManager> retrofitManagerProvider, Provider<GuestMapper> mapperProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    this.daoProvider = daoProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.mapperProvider = mapperProvider;
    $jacocoInit[0] = true;
  }

  @Override
  public GuestRepositoryHelper get() {
    boolean[] $jacocoInit = $jacocoInit();
    GuestRepositoryHelper guestRepositoryHelper = getInstance();
    $jacocoInit[4] = true;
    return guestRepositoryHelper;
  }

  public GuestRepositoryHelper getInstance() {
    boolean[] $jacocoInit = $jacocoInit();
    // Each call resolves all three providers again, so separate helpers may or may not share
    // dependencies, depending on how those providers are scoped.
    GuestRepositoryHelper guestRepositoryHelper = newInstance(daoProvider.get(), retrofitManagerProvider.get(), mapperProvider.get());
    $jacocoInit[1] = true;
    return guestRepositoryHelper;
  }

  public static GuestRepositoryHelper_Factory create(Provider<GuestDao> daoProvider,
      Provider<RetrofitManager> retrofitManagerProvider, Provider<GuestMapper> mapperProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    GuestRepositoryHelper_Factory factory = new GuestRepositoryHelper_Factory(daoProvider, retrofitManagerProvider, mapperProvider);
    $jacocoInit[2] = true;
    return factory;
  }

  // A plain constructor call with no null check on its arguments.
  public static GuestRepositoryHelper newInstance(GuestDao dao, RetrofitManager retrofitManager,
      GuestMapper mapper) {
    boolean[] $jacocoInit = $jacocoInit();
    GuestRepositoryHelper guestRepositoryHelper = new GuestRepositoryHelper(dao, retrofitManager, mapper);
    $jacocoInit[3] = true;
    return guestRepositoryHelper;
  }

  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoData = GuestRepositoryHelper_Factory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-837655464061489399L, "com/belmenia/cclcore/manager/repository/implementation/helper/GuestRepositoryHelper_Factory", 5);
      GuestRepositoryHelper_Factory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
