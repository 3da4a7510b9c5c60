package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.eventsCarousel.EventCarouselFragmentAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds an EventCarouselFragmentAnalyticsInteractor through the module's
 * provides method each time get() is called; any scoping or caching is applied outside this class.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideEventCarouselAnalyticsInteractor$app_releaseFactory implements Factory<EventCarouselFragmentAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HubappAnalyticsDomainModule_ProvideEventCarouselAnalyticsInteractor$app_releaseFactory(HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public EventCarouselFragmentAnalyticsInteractor get() {
    // The AnalyticsManager is resolved from its provider on every call, so each interactor gets
    // whatever instance that binding yields at the time.
    return provideEventCarouselAnalyticsInteractor$app_release(module, analyticsManagerProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvideEventCarouselAnalyticsInteractor$app_releaseFactory create(HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HubappAnalyticsDomainModule_ProvideEventCarouselAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider);
  }

  public static EventCarouselFragmentAnalyticsInteractor provideEventCarouselAnalyticsInteractor$app_release(HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a null interactor
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideEventCarouselAnalyticsInteractor$app_release(analyticsManager));
  }
}
