package com.belmenia.cclevent.di.module;

import com.belmenia.cclcommonfeature.business.carouseldots.interactor.CarouselDotsInteractor;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository;
import com.belmenia.cclevent.domain.WhatsHappeningInteractorImplHelper;
import com.belmenia.cclevent.domain.interactor.WhatsHappeningInteractor;
import com.belmenia.cclevent.domain.manager.ProductFeatureManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a WhatsHappeningInteractor from seven dependencies, including the carousel-dots
 * interactor and the product feature manager; the factory itself holds no instance between calls.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDomainModule_ProvideWhatsHappeningInteractor$cclevent_releaseFactory implements Factory<WhatsHappeningInteractor> {
  private final EventDomainModule module;

  private final Provider<WhatsHappeningInteractorImplHelper> helperProvider;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<VoyageLocationRepository> voyageLocationRepositoryProvider;

  private final Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider;

  private final Provider<ProductFeatureManager> productFeatureManagerProvider;

  private final Provider<CarouselDotsInteractor> carouselDotsInteractorProvider;

  // Parameter order here differs from the planner factory: the event repository comes before the
  // voyage location repository, so the two orders cannot be copied across.
  public EventDomainModule_ProvideWhatsHappeningInteractor$cclevent_releaseFactory(
      EventDomainModule module, Provider<WhatsHappeningInteractorImplHelper> helperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider,
      Provider<ProductFeatureManager> productFeatureManagerProvider,
      Provider<CarouselDotsInteractor> carouselDotsInteractorProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.voyageLocationRepositoryProvider = voyageLocationRepositoryProvider;
    this.eventFavoriteRepositoryProvider = eventFavoriteRepositoryProvider;
    this.productFeatureManagerProvider = productFeatureManagerProvider;
    this.carouselDotsInteractorProvider = carouselDotsInteractorProvider;
  }

  @Override
  public WhatsHappeningInteractor get() {
    // Each of the seven providers is resolved on every get(), so any provider that builds
    // expensive objects pays that cost on each call unless it is scoped elsewhere.
    return provideWhatsHappeningInteractor$cclevent_release(module, helperProvider.get(), preferencesManagerProvider.get(), eventRepositoryProvider.get(), voyageLocationRepositoryProvider.get(), eventFavoriteRepositoryProvider.get(), productFeatureManagerProvider.get(), carouselDotsInteractorProvider.get());
  }

  // Static entry point used by the component; it stores the providers and resolves nothing yet.
  public static EventDomainModule_ProvideWhatsHappeningInteractor$cclevent_releaseFactory create(
      EventDomainModule module,
      Provider<WhatsHappeningInteractorImplHelper> helperProvider,
      Provider<CclPreferencesManager> preferencesManagerProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<VoyageLocationRepository> voyageLocationRepositoryProvider,
      Provider<EventFavoriteRepository> eventFavoriteRepositoryProvider,
      Provider<ProductFeatureManager> productFeatureManagerProvider,
      Provider<CarouselDotsInteractor> carouselDotsInteractorProvider) {
    return new EventDomainModule_ProvideWhatsHappeningInteractor$cclevent_releaseFactory(module, helperProvider, preferencesManagerProvider, eventRepositoryProvider, voyageLocationRepositoryProvider, eventFavoriteRepositoryProvider, productFeatureManagerProvider, carouselDotsInteractorProvider);
  }

  // The parameters map one to one onto the module method's arguments in this same order.
  public static WhatsHappeningInteractor provideWhatsHappeningInteractor$cclevent_release(
      EventDomainModule instance, WhatsHappeningInteractorImplHelper helper,
      CclPreferencesManager preferencesManager, EventRepository eventRepository,
      VoyageLocationRepository voyageLocationRepository,
      EventFavoriteRepository eventFavoriteRepository,
      ProductFeatureManager productFeatureManager,
      CarouselDotsInteractor carouselDotsInteractor) {
    // A null result from the module raises an error at this point rather than later at the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWhatsHappeningInteractor$cclevent_release(helper, preferencesManager, eventRepository, voyageLocationRepository, eventFavoriteRepository, productFeatureManager, carouselDotsInteractor));
  }
}
