package com.belmenia.android.interactors.analytics.whatsHappeningInteraction;

import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper.AnalyticsInteractionHelper;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for WhatsHappeningInteractionAnalyticsImpl wiring three dependencies; each get() builds
 * a new instance.
 */
@DaggerGenerated
public final class WhatsHappeningInteractionAnalyticsImpl_Factory implements Factory<WhatsHappeningInteractionAnalyticsImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EventRepository> repositoryProvider;

  private final Provider<AnalyticsInteractionHelper> helperProvider;

  public WhatsHappeningInteractionAnalyticsImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventRepository> repositoryProvider,
      Provider<AnalyticsInteractionHelper> helperProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public WhatsHappeningInteractionAnalyticsImpl get() {
    // Providers are resolved in the order manager, repository, helper, matching the constructor;
    // since all three types differ, a reordering would fail to compile.
    return newInstance(analyticsManagerProvider.get(), repositoryProvider.get(), helperProvider.get());
  }

  public static WhatsHappeningInteractionAnalyticsImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventRepository> repositoryProvider,
      Provider<AnalyticsInteractionHelper> helperProvider) {
    return new WhatsHappeningInteractionAnalyticsImpl_Factory(analyticsManagerProvider, repositoryProvider, helperProvider);
  }

  /**
   * Parameter order mirrors the implementation's constructor, so a change to that constructor must
   * be reflected here and in get().
   */
  public static WhatsHappeningInteractionAnalyticsImpl newInstance(
      AnalyticsManager analyticsManager, EventRepository repository,
      AnalyticsInteractionHelper helper) {
    return new WhatsHappeningInteractionAnalyticsImpl(analyticsManager, repository, helper);
  }
}
