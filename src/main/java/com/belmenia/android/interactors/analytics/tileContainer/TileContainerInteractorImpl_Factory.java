package com.belmenia.android.interactors.analytics.tileContainer;

import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for TileContainerInteractorImpl; each get() yields a distinct instance unless a scoped
 * wrapper caches it.
 */
@DaggerGenerated
public final class TileContainerInteractorImpl_Factory implements Factory<TileContainerInteractorImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  public TileContainerInteractorImpl_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public TileContainerInteractorImpl get() {
    // Analytics manager is fetched before preferences manager, matching the interactor
    // constructor's parameter order.
    return newInstance(analyticsManagerProvider.get(), cclPreferencesManagerProvider.get());
  }

  public static TileContainerInteractorImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new TileContainerInteractorImpl_Factory(analyticsManagerProvider, cclPreferencesManagerProvider);
  }

  /**
   * Argument order must match the TileContainerInteractorImpl constructor; both parameters come
   * straight from the caller.
   */
  public static TileContainerInteractorImpl newInstance(AnalyticsManager analyticsManager,
      CclPreferencesManager cclPreferencesManager) {
    return new TileContainerInteractorImpl(analyticsManager, cclPreferencesManager);
  }
}
