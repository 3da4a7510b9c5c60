package com.belmenia.cclcore.manager.repository.implementation.helper;

import com.belmenia.cclcore.local.dao.precruise.PreCruiseDao;
import com.belmenia.cclcore.manager.repository.mapper.precruise.PreCruiseMapper;
import com.belmenia.cclcore.remote.RetrofitManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Builds PreCruiseRepositoryHelperImpl. Its constructor takes the Retrofit manager first, before
 * the DAO, which is a different order from the other helper factories.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreCruiseRepositoryHelperImpl_Factory implements Factory<PreCruiseRepositoryHelperImpl> {
  private static transient boolean[] $jacocoData;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  private final Provider<PreCruiseDao> daoProvider;

  private final Provider<PreCruiseMapper> mapperProvider;

  public PreCruiseRepositoryHelperImpl_Factory(Provider<RetrofitManager> retrofitManagerProvider,
      Provider<PreCruiseDao> daoProvider, Provider<PreCruiseMapper> mapperProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
    $jacocoInit[0] = true;
  }

  @Override
  public PreCruiseRepositoryHelperImpl get() {
    boolean[] $jacocoInit = $jacocoInit();
    PreCruiseRepositoryHelperImpl preCruiseRepositoryHelperImpl = getInstance();
    $jacocoInit[4] = true;
    return preCruiseRepositoryHelperImpl;
  }

  public PreCruiseRepositoryHelperImpl getInstance() {
    boolean[] $jacocoInit = $jacocoInit();
    // The order of arguments matches the constructor's parameter order, with the Retrofit manager
    // first and the DAO second. Swapping them would fail to compile, because the types differ.
    PreCruiseRepositoryHelperImpl preCruiseRepositoryHelperImpl = newInstance(retrofitManagerProvider.get(), daoProvider.get(), mapperProvider.get());
    $jacocoInit[1] = true;
    return preCruiseRepositoryHelperImpl;
  }

  public static PreCruiseRepositoryHelperImpl_Factory create(
      Provider<RetrofitManager> retrofitManagerProvider, Provider<PreCruiseDao> daoProvider,
      Provider<PreCruiseMapper> mapperProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    PreCruiseRepositoryHelperImpl_Factory factory = new PreCruiseRepositoryHelperImpl_Factory(retrofitManagerProvider, daoProvider, mapperProvider);
    $jacocoInit[2] = true;
    return factory;
  }

  // Constructs the helper directly with no null check, and a new instance is created on each call.
  public static PreCruiseRepositoryHelperImpl newInstance(RetrofitManager retrofitManager,
      PreCruiseDao dao, PreCruiseMapper mapper) {
    boolean[] $jacocoInit = $jacocoInit();
    PreCruiseRepositoryHelperImpl preCruiseRepositoryHelperImpl = new PreCruiseRepositoryHelperImpl(retrofitManager, dao, mapper);
    $jacocoInit[3] = true;
    return preCruiseRepositoryHelperImpl;
  }

  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoData = PreCruiseRepositoryHelperImpl_Factory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(2133748656793172872L, "com/belmenia/cclcore/manager/repository/implementation/helper/PreCruiseRepositoryHelperImpl_Factory", 5);
      PreCruiseRepositoryHelperImpl_Factory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
