package com.belmenia.android.di.module;

import com.belmenia.android.interactors.analytics.whatsHappeningInteraction.WhatsHappeningInteractionAnalytics;
import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper.AnalyticsInteractionHelper;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WhatsHappeningInteractionAnalytics. It has the widest dependency set here: an
 * AnalyticsManager, an EventRepository and an AnalyticsInteractionHelper, all pulled from
 * providers on each get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubappAnalyticsDomainModule_ProvideWhatsHappeningInteractionAnalytics$app_releaseFactory implements Factory<WhatsHappeningInteractionAnalytics> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EventRepository> repositoryProvider;

  private final Provider<AnalyticsInteractionHelper> helperProvider;

  public HubappAnalyticsDomainModule_ProvideWhatsHappeningInteractionAnalytics$app_releaseFactory(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventRepository> repositoryProvider,
      Provider<AnalyticsInteractionHelper> helperProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public WhatsHappeningInteractionAnalytics get() {
    // The three providers are resolved in the order of the module method's parameters. If that
    // signature is reordered, this call and the static method must change together.
    return provideWhatsHappeningInteractionAnalytics$app_release(module, analyticsManagerProvider.get(), repositoryProvider.get(), helperProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvideWhatsHappeningInteractionAnalytics$app_releaseFactory create(
      HubappAnalyticsDomainModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventRepository> repositoryProvider,
      Provider<AnalyticsInteractionHelper> helperProvider) {
    // The providers are stored unresolved, so no dependency is created until get() runs.
    return new HubappAnalyticsDomainModule_ProvideWhatsHappeningInteractionAnalytics$app_releaseFactory(module, analyticsManagerProvider, repositoryProvider, helperProvider);
  }

  public static WhatsHappeningInteractionAnalytics provideWhatsHappeningInteractionAnalytics$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager,
      EventRepository repository, AnalyticsInteractionHelper helper) {
    // A null from the module throws here, so consumers get a non-null instance or an injection
    // failure.
    return Preconditions.checkNotNullFromProvides(instance.provideWhatsHappeningInteractionAnalytics$app_release(analyticsManager, repository, helper));
  }
}
