package com.belmenia.cclevent.di.module;

import com.belmenia.cclcore.shiptime.ShipTimeManager;
import com.belmenia.cclevent.domain.WhatsHappeningInteractorImplHelper;
import com.belmenia.cclevent.domain.mapper.WhatsHappeningDataMapper;
import com.belmenia.cclevent.util.ProductFeatureUtil;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the WhatsHappeningInteractorImplHelper from a mapper, ship time manager, time utility and
 * product feature utility; the mapper usually comes from the data mapper binding above.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDomainModule_ProvideWhatsHappeningInteractorImplHelper$cclevent_releaseFactory implements Factory<WhatsHappeningInteractorImplHelper> {
  private final EventDomainModule module;

  private final Provider<WhatsHappeningDataMapper> mapperProvider;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<ProductFeatureUtil> productFeatureUtilProvider;

  public EventDomainModule_ProvideWhatsHappeningInteractorImplHelper$cclevent_releaseFactory(
      EventDomainModule module, Provider<WhatsHappeningDataMapper> mapperProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<ProductFeatureUtil> productFeatureUtilProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.productFeatureUtilProvider = productFeatureUtilProvider;
  }

  @Override
  public WhatsHappeningInteractorImplHelper get() {
    // Resolving the mapper here can trigger that binding's own factory, so it is created afresh
    // unless its provider is scoped.
    return provideWhatsHappeningInteractorImplHelper$cclevent_release(module, mapperProvider.get(), shipTimeManagerProvider.get(), timeUtilProvider.get(), productFeatureUtilProvider.get());
  }

  // Stores the four providers without resolving them.
  public static EventDomainModule_ProvideWhatsHappeningInteractorImplHelper$cclevent_releaseFactory create(
      EventDomainModule module, Provider<WhatsHappeningDataMapper> mapperProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider,
      Provider<TimeUtil> timeUtilProvider,
      Provider<ProductFeatureUtil> productFeatureUtilProvider) {
    return new EventDomainModule_ProvideWhatsHappeningInteractorImplHelper$cclevent_releaseFactory(module, mapperProvider, shipTimeManagerProvider, timeUtilProvider, productFeatureUtilProvider);
  }

  public static WhatsHappeningInteractorImplHelper provideWhatsHappeningInteractorImplHelper$cclevent_release(
      EventDomainModule instance, WhatsHappeningDataMapper mapper,
      ShipTimeManager shipTimeManager, TimeUtil timeUtil,
      ProductFeatureUtil productFeatureUtil) {
    // The module's return value must be non-null or this throws.
    return Preconditions.checkNotNullFromProvides(instance.provideWhatsHappeningInteractorImplHelper$cclevent_release(mapper, shipTimeManager, timeUtil, productFeatureUtil));
  }
}
