package com.belmenia.cclcore.manager.repository.implementation.helper;

import com.belmenia.cclcore.local.dao.VoyageLocationDao;
import com.belmenia.cclcore.manager.repository.mapper.VoyageLocationMapper;
import com.belmenia.cclcore.remote.RetrofitManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Builds VoyageLocationRepositoryHelper through its constructor. It yields the same type as the
 * CoreRepositoriesModule factory, which goes through the module method and a null check instead.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoyageLocationRepositoryHelper_Factory implements Factory<VoyageLocationRepositoryHelper> {
  private static transient boolean[] $jacocoData;

  private final Provider<VoyageLocationDao> voyageLocationDaoProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  private final Provider<VoyageLocationMapper> mapperProvider;

  public VoyageLocationRepositoryHelper_Factory(
      Provider<VoyageLocationDao> voyageLocationDaoProvider,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<VoyageLocationMapper> mapperProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    this.voyageLocationDaoProvider = voyageLocationDaoProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.mapperProvider = mapperProvider;
    $jacocoInit[0] = true;
  }

  @Override
  public VoyageLocationRepositoryHelper get() {
    boolean[] $jacocoInit = $jacocoInit();
    VoyageLocationRepositoryHelper voyageLocationRepositoryHelper = getInstance();
    $jacocoInit[4] = true;
    return voyageLocationRepositoryHelper;
  }

  public VoyageLocationRepositoryHelper getInstance() {
    boolean[] $jacocoInit = $jacocoInit();
    // Every call produces a new helper with freshly resolved dependencies, and nothing is cached.
    VoyageLocationRepositoryHelper voyageLocationRepositoryHelper = newInstance(voyageLocationDaoProvider.get(), retrofitManagerProvider.get(), mapperProvider.get());
    $jacocoInit[1] = true;
    return voyageLocationRepositoryHelper;
  }

  public static VoyageLocationRepositoryHelper_Factory create(
      Provider<VoyageLocationDao> voyageLocationDaoProvider,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<VoyageLocationMapper> mapperProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    VoyageLocationRepositoryHelper_Factory factory = new VoyageLocationRepositoryHelper_Factory(voyageLocationDaoProvider, retrofitManagerProvider, mapperProvider);
    $jacocoInit[2] = true;
    return factory;
  }

  // Unlike the module path, this does no null check on the result or the arguments.
  public static VoyageLocationRepositoryHelper newInstance(VoyageLocationDao voyageLocationDao,
      RetrofitManager retrofitManager, VoyageLocationMapper mapper) {
    boolean[] $jacocoInit = $jacocoInit();
    VoyageLocationRepositoryHelper voyageLocationRepositoryHelper = new VoyageLocationRepositoryHelper(voyageLocationDao, retrofitManager, mapper);
    $jacocoInit[3] = true;
    return voyageLocationRepositoryHelper;
  }

  // The static probe array is lazily initialised with five slots, one per method above.
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoData = VoyageLocationRepositoryHelper_Factory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-2577559687137544097L, "com/belmenia/cclcore/manager/repository/implementation/helper/VoyageLocationRepositoryHelper_Factory", 5);
      VoyageLocationRepositoryHelper_Factory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
