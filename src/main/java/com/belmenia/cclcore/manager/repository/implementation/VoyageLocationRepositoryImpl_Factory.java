package com.belmenia.cclcore.manager.repository.implementation;

import com.belmenia.cclcore.local.dao.CacheExpirationDao;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.implementation.helper.VoyageLocationRepositoryHelper;
import com.belmenia.cclcore.shiptime.ShipTimeManager;
import com.belmenia.cclcore.util.NetworkUtil;
import com.belmenia.cclcore.util.ShipTimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Builds VoyageLocationRepositoryImpl by direct constructor injection, with no module involved. It
 * resolves all six dependencies on each call.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoyageLocationRepositoryImpl_Factory implements Factory<VoyageLocationRepositoryImpl> {
  private static transient boolean[] $jacocoData;

  private final Provider<VoyageLocationRepositoryHelper> helperProvider;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<ShipTimeUtil> shipTimeUtilProvider;

  private final Provider<CacheExpirationDao> cacheExpirationDaoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  public VoyageLocationRepositoryImpl_Factory(
      Provider<VoyageLocationRepositoryHelper> helperProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<ShipTimeUtil> shipTimeUtilProvider,
      Provider<CacheExpirationDao> cacheExpirationDaoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    this.helperProvider = helperProvider;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.shipTimeUtilProvider = shipTimeUtilProvider;
    this.cacheExpirationDaoProvider = cacheExpirationDaoProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    $jacocoInit[0] = true;
  }

  @Override
  public VoyageLocationRepositoryImpl get() {
    boolean[] $jacocoInit = $jacocoInit();
    VoyageLocationRepositoryImpl voyageLocationRepositoryImpl = getInstance();
    $jacocoInit[4] = true;
    return voyageLocationRepositoryImpl;
  }

  // Provider.get() calls run in argument order, helper first and preferences manager last. Any
  // side effects of building those dependencies happen in that order.
  public VoyageLocationRepositoryImpl getInstance() {
    boolean[] $jacocoInit = $jacocoInit();
    VoyageLocationRepositoryImpl voyageLocationRepositoryImpl = newInstance(helperProvider.get(), shipTimeManagerProvider.get(), shipTimeUtilProvider.get(), cacheExpirationDaoProvider.get(), networkUtilProvider.get(), preferencesManagerProvider.get());
    $jacocoInit[1] = true;
    return voyageLocationRepositoryImpl;
  }

  public static VoyageLocationRepositoryImpl_Factory create(
      Provider<VoyageLocationRepositoryHelper> helperProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<ShipTimeUtil> shipTimeUtilProvider,
      Provider<CacheExpirationDao> cacheExpirationDaoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    VoyageLocationRepositoryImpl_Factory factory = new VoyageLocationRepositoryImpl_Factory(helperProvider, shipTimeManagerProvider, shipTimeUtilProvider, cacheExpirationDaoProvider, networkUtilProvider, preferencesManagerProvider);
    $jacocoInit[2] = true;
    return factory;
  }

  // Passes arguments straight to the constructor with no null check. Unlike the module-based
  // factories, a null dependency is not caught here.
  public static VoyageLocationRepositoryImpl newInstance(VoyageLocationRepositoryHelper helper,
      ShipTimeManager shipTimeManager, ShipTimeUtil shipTimeUtil,
      CacheExpirationDao cacheExpirationDao, NetworkUtil networkUtil,
      CclPreferencesManager preferencesManager) {
    boolean[] $jacocoInit = $jacocoInit();
    VoyageLocationRepositoryImpl voyageLocationRepositoryImpl = new VoyageLocationRepositoryImpl(helper, shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil, preferencesManager);
    $jacocoInit[3] = true;
    return voyageLocationRepositoryImpl;
  }

  // The probe array is created once per class and reused. Each method writes only its own slot.
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoData = VoyageLocationRepositoryImpl_Factory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-1736677654544118516L, "com/belmenia/cclcore/manager/repository/implementation/VoyageLocationRepositoryImpl_Factory", 5);
      VoyageLocationRepositoryImpl_Factory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
