package com.belmenia.cclevent.ui.fragment;

import com.belmenia.cclutil.di.module.ViewModelFactory;
import com.belmenia.cclevent.domain.interactor.analytics.whatsHappening.WhatsHappeningAnalyticsInteractor;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhatsHappeningFragment_MembersInjector implements MembersInjector<WhatsHappeningFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<WhatsHappeningAnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WhatsHappeningFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<WhatsHappeningAnalyticsInteractor> analyticsInteractorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.picassoProvider = picassoProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WhatsHappeningFragment> create(
      Provider<Picasso> picassoProvider,
      Provider<WhatsHappeningAnalyticsInteractor> analyticsInteractorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WhatsHappeningFragment_MembersInjector(picassoProvider, analyticsInteractorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WhatsHappeningFragment instance) {
    // Each injection calls get() once per provider, so whether the fragment gets a shared or a
    // fresh instance depends on how each binding is scoped.
    injectPicasso(instance, picassoProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The "Cache" qualifier means only a Picasso bound under that name satisfies this field. An
  // unqualified Picasso binding would not match.
  @InjectedFieldSignature("com.belmenia.cclevent.ui.fragment.WhatsHappeningFragment.picasso")
  @Named("Cache")
  public static void injectPicasso(WhatsHappeningFragment instance, Picasso picasso) {
    // The field is assigned directly, so it must stay non-private and reachable from this package.
    // Making it private breaks this assignment.
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.belmenia.cclevent.ui.fragment.WhatsHappeningFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(WhatsHappeningFragment instance,
      WhatsHappeningAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("com.belmenia.cclevent.ui.fragment.WhatsHappeningFragment.viewModelFactory")
  public static void injectViewModelFactory(WhatsHappeningFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
