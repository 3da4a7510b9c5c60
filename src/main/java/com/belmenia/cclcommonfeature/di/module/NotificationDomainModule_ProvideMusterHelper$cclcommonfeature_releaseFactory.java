/*
 * Builds a muster helper from the module and ten dependencies. The constructor and create only
 * store the module and the providers. get() resolves every provider in field order and hands the
 * results to the static provide method. That method passes everything but the module on to the
 * module's own method and rejects a null result. A caller that already holds instances can use the
 * static method alone, with no providers.
 */
package com.belmenia.cclcommonfeature.di.module;

import android.content.Context;
import com.belmenia.cclcommonfeature.background.util.NotificationUtil;
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.MusterHelper;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository;
import com.belmenia.cclcore.shiptime.ShipTimeManager;
import com.belmenia.cclcore.util.ShipTimeUtil;
import com.belmenia.cclnavigator.helper.NavigatorHelper;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory of NotificationDomainModule's muster helper; each get() asks the providers again.
 */
@DaggerGenerated
public final class NotificationDomainModule_ProvideMusterHelper$cclcommonfeature_releaseFactory implements Factory<MusterHelper> {
  /**
   * The module instance whose method actually builds the helper; this factory adds no logic of its
   * own.
   */
  private final NotificationDomainModule module;

  /**
   * Providers are held rather than their values, so a dependency is created only when get() runs
   * and nothing is resolved at construction.
   */
  private final Provider<Context> contextProvider;

  /**
   * Like contextProvider, each of the following provider fields is read only in get().
   */
  private final Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<ShipTimeUtil> shipTimeUtilProvider;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<ProductFeatureRepository> productFeatureRepositoryProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  private final Provider<VoyageInformationRepository> voyageInformationRepositoryProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  /**
   * Argument order here, in create and in both provide calls is the same, and it must stay in step
   * with the parameter order of the module's method.
   */
  public NotificationDomainModule_ProvideMusterHelper$cclcommonfeature_releaseFactory(
      NotificationDomainModule module,
      Provider<Context> contextProvider,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<ShipTimeUtil> shipTimeUtilProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    // The constructor only stores references and calls no provider.
    this.module = module;
    this.contextProvider = contextProvider;
    this.cclCoreNotificationManagerProvider = cclCoreNotificationManagerProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.shipTimeUtilProvider = shipTimeUtilProvider;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.productFeatureRepositoryProvider = productFeatureRepositoryProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
    this.voyageInformationRepositoryProvider = voyageInformationRepositoryProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
  }

  @Override
  public MusterHelper get() {
    // All ten providers are resolved before the module method runs. If any of them throws, no
    // helper is built and the exception reaches the caller.
    return provideMusterHelper$cclcommonfeature_release(module, contextProvider.get(), cclCoreNotificationManagerProvider.get(), notificationUtilProvider.get(), shipTimeUtilProvider.get(), shipTimeManagerProvider.get(), productFeatureRepositoryProvider.get(), cclPreferencesManagerProvider.get(), voyageInformationRepositoryProvider.get(), timeUtilProvider.get(), navigatorHelperProvider.get());
  }

  /**
   * Returns a new factory with the given module and providers; nothing is resolved yet.
   */
  public static NotificationDomainModule_ProvideMusterHelper$cclcommonfeature_releaseFactory create(
      NotificationDomainModule module,
      Provider<Context> contextProvider,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<ShipTimeUtil> shipTimeUtilProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<ProductFeatureRepository> productFeatureRepositoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    return new NotificationDomainModule_ProvideMusterHelper$cclcommonfeature_releaseFactory(module, contextProvider, cclCoreNotificationManagerProvider, notificationUtilProvider, shipTimeUtilProvider, shipTimeManagerProvider, productFeatureRepositoryProvider, cclPreferencesManagerProvider, voyageInformationRepositoryProvider, timeUtilProvider, navigatorHelperProvider);
  }

  /**
   * Takes ready instances, so calling this directly skips the providers. The module instance must
   * not be null or the call fails.
   */
  public static MusterHelper provideMusterHelper$cclcommonfeature_release(
      NotificationDomainModule instance,
      Context context,
      CclCoreNotificationManager cclCoreNotificationManager,
      NotificationUtil notificationUtil,
      ShipTimeUtil shipTimeUtil,
      ShipTimeManager shipTimeManager,
      ProductFeatureRepository productFeatureRepository,
      CclPreferencesManager cclPreferencesManager,
      VoyageInformationRepository voyageInformationRepository,
      TimeUtil timeUtil,
      NavigatorHelper navigatorHelper) {
    // The module's method receives the ten dependencies in the same order. A null result throws a
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMusterHelper$cclcommonfeature_release(context, cclCoreNotificationManager, notificationUtil, shipTimeUtil, shipTimeManager, productFeatureRepository, cclPreferencesManager, voyageInformationRepository, timeUtil, navigatorHelper));
  }
}
