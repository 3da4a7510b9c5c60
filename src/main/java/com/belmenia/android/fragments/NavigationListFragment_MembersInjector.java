package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.navigationList.NavigationListAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger-generated injector that sets analyticsInteractor on NavigationListFragment from a
 * Provider.
 */
@DaggerGenerated
public final class NavigationListFragment_MembersInjector implements MembersInjector<NavigationListFragment> {
  private final Provider<NavigationListAnalyticsInteractor> analyticsInteractorProvider;

  public NavigationListFragment_MembersInjector(
      Provider<NavigationListAnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<NavigationListFragment> create(
      Provider<NavigationListAnalyticsInteractor> analyticsInteractorProvider) {
    return new NavigationListFragment_MembersInjector(analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(NavigationListFragment instance) {
    // A new value is fetched from the provider on each call; whether it is shared depends on the
    // binding's scope.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.NavigationListFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(NavigationListFragment instance,
      NavigationListAnalyticsInteractor analyticsInteractor) {
    // Direct field write, which is why analyticsInteractor cannot be private.
    instance.analyticsInteractor = analyticsInteractor;
  }
}
