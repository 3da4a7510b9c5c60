package com.belmenia.cclcore.di.module;

import com.belmenia.cclcore.manager.repository.mapper.VoyageLocationMapper;
import com.belmenia.cclcore.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Builds a VoyageLocationMapper through the mappers module, taking a new NetworkUtil from its
 * Provider on each call.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreRepositoryMappersModule_ProvideVoyageLocationMapper$cclcore_releaseFactory implements Factory<VoyageLocationMapper> {
  private static transient boolean[] $jacocoData;

  private final CoreRepositoryMappersModule module;

  private final Provider<NetworkUtil> networkUtilProvider;

  public CoreRepositoryMappersModule_ProvideVoyageLocationMapper$cclcore_releaseFactory(
      CoreRepositoryMappersModule module, Provider<NetworkUtil> networkUtilProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    this.module = module;
    this.networkUtilProvider = networkUtilProvider;
    $jacocoInit[0] = true;
  }

  @Override
  public VoyageLocationMapper get() {
    boolean[] $jacocoInit = $jacocoInit();
    VoyageLocationMapper voyageLocationMapper = getInstance();
    $jacocoInit[4] = true;
    return voyageLocationMapper;
  }

  public VoyageLocationMapper getInstance() {
    boolean[] $jacocoInit = $jacocoInit();
    // Nothing is memoized here, so every call to get() runs the module method again and may return
    // a different mapper.
    VoyageLocationMapper voyageLocationMapper = provideVoyageLocationMapper$cclcore_release(module, networkUtilProvider.get());
    $jacocoInit[1] = true;
    return voyageLocationMapper;
  }

  public static CoreRepositoryMappersModule_ProvideVoyageLocationMapper$cclcore_releaseFactory create(
      CoreRepositoryMappersModule module, Provider<NetworkUtil> networkUtilProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    CoreRepositoryMappersModule_ProvideVoyageLocationMapper$cclcore_releaseFactory factory = new CoreRepositoryMappersModule_ProvideVoyageLocationMapper$cclcore_releaseFactory(module, networkUtilProvider);
    $jacocoInit[2] = true;
    return factory;
  }

  // A null result from the module method is turned into an exception here rather than handed to
  // callers.
  public static VoyageLocationMapper provideVoyageLocationMapper$cclcore_release(
      CoreRepositoryMappersModule instance, NetworkUtil networkUtil) {
    boolean[] $jacocoInit = $jacocoInit();
    VoyageLocationMapper voyageLocationMapper = Preconditions.checkNotNullFromProvides(instance.provideVoyageLocationMapper$cclcore_release(networkUtil));
    $jacocoInit[3] = true;
    return voyageLocationMapper;
  }

  // Five probes cover slots 0 through 4. Adding a method that marks a new slot would also need a
  // larger count.
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoData = CoreRepositoryMappersModule_ProvideVoyageLocationMapper$cclcore_releaseFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(6669981168490490134L, "com/belmenia/cclcore/di/module/CoreRepositoryMappersModule_ProvideVoyageLocationMapper$cclcore_releaseFactory", 5);
      CoreRepositoryMappersModule_ProvideVoyageLocationMapper$cclcore_releaseFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
