package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.shipmaps.ShipMapsAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Field injector for MapDeckListFragment: on every injectMembers call it sets analyticsInteractor
 * to a fresh value from the provider.
 */
@DaggerGenerated
public final class MapDeckListFragment_MembersInjector implements MembersInjector<MapDeckListFragment> {
  private final Provider<ShipMapsAnalyticsInteractor> analyticsInteractorProvider;

  public MapDeckListFragment_MembersInjector(
      Provider<ShipMapsAnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<MapDeckListFragment> create(
      Provider<ShipMapsAnalyticsInteractor> analyticsInteractorProvider) {
    return new MapDeckListFragment_MembersInjector(analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(MapDeckListFragment instance) {
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  /**
   * The recorded field name must match MapDeckListFragment.analyticsInteractor, and that field
   * must be non-private for the direct write.
   */
  @InjectedFieldSignature("com.belmenia.android.fragments.MapDeckListFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(MapDeckListFragment instance,
      ShipMapsAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
