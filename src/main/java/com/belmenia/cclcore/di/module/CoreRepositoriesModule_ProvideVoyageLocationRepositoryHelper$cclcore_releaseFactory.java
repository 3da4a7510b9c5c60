package com.belmenia.cclcore.di.module;

import com.belmenia.cclcore.local.dao.VoyageLocationDao;
import com.belmenia.cclcore.manager.repository.implementation.helper.VoyageLocationRepositoryHelper;
import com.belmenia.cclcore.manager.repository.mapper.VoyageLocationMapper;
import com.belmenia.cclcore.remote.RetrofitManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Builds a VoyageLocationRepositoryHelper through the module's provider method, pulling each
 * dependency fresh from its Provider on every call, so no instance is cached here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreRepositoriesModule_ProvideVoyageLocationRepositoryHelper$cclcore_releaseFactory implements Factory<VoyageLocationRepositoryHelper> {
  private static transient boolean[] $jacocoData;

  private final CoreRepositoriesModule module;

  private final Provider<VoyageLocationDao> voyageLocationDaoProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  private final Provider<VoyageLocationMapper> mapperProvider;

  public CoreRepositoriesModule_ProvideVoyageLocationRepositoryHelper$cclcore_releaseFactory(
      CoreRepositoriesModule module, Provider<VoyageLocationDao> voyageLocationDaoProvider,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<VoyageLocationMapper> mapperProvider) {
    // Every method fetches the shared coverage probe array first and sets its own slot once its
    // work completes.
    boolean[] $jacocoInit = $jacocoInit();
    this.module = module;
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

  // Calls get() on the DAO, Retrofit manager and mapper providers in that order each time, so any
  // scoping of those dependencies is decided by the providers, not by this factory.
  public VoyageLocationRepositoryHelper getInstance() {
    boolean[] $jacocoInit = $jacocoInit();
    VoyageLocationRepositoryHelper voyageLocationRepositoryHelper = provideVoyageLocationRepositoryHelper$cclcore_release(
        module, voyageLocationDaoProvider.get(), retrofitManagerProvider.get(), mapperProvider.get());
    $jacocoInit[1] = true;
    return voyageLocationRepositoryHelper;
  }

  public static CoreRepositoriesModule_ProvideVoyageLocationRepositoryHelper$cclcore_releaseFactory create(
      CoreRepositoriesModule module, Provider<VoyageLocationDao> voyageLocationDaoProvider,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<VoyageLocationMapper> mapperProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    CoreRepositoriesModule_ProvideVoyageLocationRepositoryHelper$cclcore_releaseFactory factory = new CoreRepositoriesModule_ProvideVoyageLocationRepositoryHelper$cclcore_releaseFactory(module, voyageLocationDaoProvider, retrofitManagerProvider, mapperProvider);
    $jacocoInit[2] = true;
    return factory;
  }

  // Fails with a NullPointerException if the module's provider method returns null, so a null
  // helper never reaches an injection site.
  public static VoyageLocationRepositoryHelper provideVoyageLocationRepositoryHelper$cclcore_release(
      CoreRepositoriesModule instance, VoyageLocationDao voyageLocationDao,
      RetrofitManager retrofitManager, VoyageLocationMapper mapper) {
    boolean[] $jacocoInit = $jacocoInit();
    VoyageLocationRepositoryHelper voyageLocationRepositoryHelper = Preconditions.checkNotNullFromProvides(instance.provideVoyageLocationRepositoryHelper$cclcore_release(voyageLocationDao, retrofitManager, mapper));
    $jacocoInit[3] = true;
    return voyageLocationRepositoryHelper;
  }

  // Loads the probe array lazily on first use and keeps it in a static field. The final argument
  // is the probe count, and it must cover every index set above, 0 through 4.
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoData = CoreRepositoriesModule_ProvideVoyageLocationRepositoryHelper$cclcore_releaseFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-1003760792528315483L, "com/belmenia/cclcore/di/module/CoreRepositoriesModule_ProvideVoyageLocationRepositoryHelper$cclcore_releaseFactory", 5);
      CoreRepositoriesModule_ProvideVoyageLocationRepositoryHelper$cclcore_releaseFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
