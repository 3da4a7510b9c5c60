package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.shipmaps.ShipMapsAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapListFragment_MembersInjector implements MembersInjector<MapListFragment> {
  // Holds a provider rather than an instance, so each call to injectMembers asks it for the
  // interactor at injection time.
  private final Provider<ShipMapsAnalyticsInteractor> analyticsInteractorProvider;

  public MapListFragment_MembersInjector(
      Provider<ShipMapsAnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<MapListFragment> create(
      Provider<ShipMapsAnalyticsInteractor> analyticsInteractorProvider) {
    return new MapListFragment_MembersInjector(analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(MapListFragment instance) {
    // This is the only injected member, so injecting a fragment means assigning this one field.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.MapListFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(MapListFragment instance,
      ShipMapsAnalyticsInteractor analyticsInteractor) {
    // Writes the field directly, so MapListFragment.analyticsInteractor must stay non-private and
    // keep this exact name.
    instance.analyticsInteractor = analyticsInteractor;
  }
}
