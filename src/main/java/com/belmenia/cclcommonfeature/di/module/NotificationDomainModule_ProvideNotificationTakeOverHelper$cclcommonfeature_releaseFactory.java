package com.belmenia.cclcommonfeature.di.module;

import android.content.Context;

import com.belmenia.cclcommonfeature.background.util.NotificationUtil;
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.NotificationTakeOverHelper;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;
import com.belmenia.cclcore.manager.repository.callback.DiningRepository;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository;
import com.belmenia.cclcore.shiptime.ShipTimeManager;
import com.belmenia.cclcore.util.ShipTimeUtil;
import com.belmenia.cclnavigator.helper.NavigatorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationTakeOverHelper, which takes eleven dependencies. The field order,
 * the constructor and create parameters, and the arguments of the module call must all keep the
 * same order. Several parameters share no type, but a swap between two providers of the same type
 * would still compile.
 */
public final class NotificationDomainModule_ProvideNotificationTakeOverHelper$cclcommonfeature_releaseFactory
    implements Factory<NotificationTakeOverHelper> {
  private final NotificationDomainModule module;

  private final Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationUtil> utilProvider;

  private final Provider<ShipTimeUtil> shipTimeUtilProvider;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<DiningRepository> diningRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<VoyageLocationRepository> voyageLocationRepositoryProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<ProductFeatureRepository> productFeatureRepositoryProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  public NotificationDomainModule_ProvideNotificationTakeOverHelper$cclcommonfeature_releaseFactory(
      NotificationDomainModule module,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<Context> contextProvider, Provider<NotificationUtil> utilProvider,
      Provider<ShipTimeUtil> shipTimeUtilProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<DiningRepository> diningRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.module = module;
    this.cclCoreNotificationManagerProvider = cclCoreNotificationManagerProvider;
    this.contextProvider = contextProvider;
    this.utilProvider = utilProvider;
    this.shipTimeUtilProvider = shipTimeUtilProvider;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.diningRepositoryProvider = diningRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.voyageLocationRepositoryProvider = voyageLocationRepositoryProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.productFeatureRepositoryProvider = productFeatureRepositoryProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public NotificationTakeOverHelper get() {
    return provideNotificationTakeOverHelper$cclcommonfeature_release(module, cclCoreNotificationManagerProvider.get(), contextProvider.get(), utilProvider.get(), shipTimeUtilProvider.get(), shipTimeManagerProvider.get(), diningRepositoryProvider.get(), eventRepositoryProvider.get(), voyageLocationRepositoryProvider.get(), navigatorHelperProvider.get(), productFeatureRepositoryProvider.get(), cclPreferencesManagerProvider.get());
  }

  /**
   * Static creator that mirrors the constructor. Component code calls this method, so its
   * parameter list must stay in step with the constructor.
   */
  public static NotificationDomainModule_ProvideNotificationTakeOverHelper$cclcommonfeature_releaseFactory create(
      NotificationDomainModule module,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<Context> contextProvider, Provider<NotificationUtil> utilProvider,
      Provider<ShipTimeUtil> shipTimeUtilProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<DiningRepository> diningRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new NotificationDomainModule_ProvideNotificationTakeOverHelper$cclcommonfeature_releaseFactory(module, cclCoreNotificationManagerProvider, contextProvider, utilProvider, shipTimeUtilProvider, shipTimeManagerProvider, diningRepositoryProvider, eventRepositoryProvider, voyageLocationRepositoryProvider, navigatorHelperProvider, productFeatureRepositoryProvider, cclPreferencesManagerProvider);
  }

  /**
   * This method forwards the resolved dependencies to the module's provider method in the same
   * order. Any change to that module method's signature must be repeated here.
   */
  public static NotificationTakeOverHelper provideNotificationTakeOverHelper$cclcommonfeature_release(
      NotificationDomainModule instance,
      CclCoreNotificationManager cclCoreNotificationManager, Context context, NotificationUtil util,
      ShipTimeUtil shipTimeUtil, ShipTimeManager shipTimeManager,
      DiningRepository diningRepository, EventRepository eventRepository,
      VoyageLocationRepository voyageLocationRepository, NavigatorHelper navigatorHelper,
      ProductFeatureRepository productFeatureRepository,
      CclPreferencesManager cclPreferencesManager) {
    NotificationTakeOverHelper proxyResult = instance.provideNotificationTakeOverHelper$cclcommonfeature_release(cclCoreNotificationManager, context, util, shipTimeUtil, shipTimeManager, diningRepository, eventRepository, voyageLocationRepository, navigatorHelper, productFeatureRepository, cclPreferencesManager);
    // The module result must be non-null. A null result throws NullPointerException with this
    // message rather than handing null to injection sites.
    return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
  }
}
