package com.belmenia.cclevent.ui.fragment;

import com.belmenia.cclevent.ui.contract.EventDetailContract;
import com.belmenia.cclnavigator.helper.NavigatorHelper;
import com.belmenia.cclutil.di.module.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Fills the fragment's injected fields after construction. The framework creates fragments, so
 * constructor injection is not possible.
 */
public final class EventDetailFragment_MembersInjector implements MembersInjector<EventDetailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventDetailContract.EventDetailViewHelper> viewHelperProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  public EventDetailFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventDetailContract.EventDetailViewHelper> viewHelperProvider, Provider<Picasso> picassoProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.picassoProvider = picassoProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
  }

  public static MembersInjector<EventDetailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventDetailContract.EventDetailViewHelper> viewHelperProvider, Provider<Picasso> picassoProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    return new EventDetailFragment_MembersInjector(viewModelFactoryProvider, viewHelperProvider, picassoProvider, navigatorHelperProvider);
  }

  /**
   * Fields are assigned in declaration order, with each provider queried once per injection. A
   * provider throwing leaves later fields unset.
   */
  @Override
  public void injectMembers(EventDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewHelper(instance, viewHelperProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectNavigatorHelper(instance, navigatorHelperProvider.get());
  }

  /**
   * Names the target field so tooling can match it. Renaming the fragment field requires
   * regeneration or this string goes stale.
   */
  @InjectedFieldSignature("com.belmenia.cclevent.ui.fragment.EventDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(EventDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field writes require these fragment fields to be non-private and visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.belmenia.cclevent.ui.fragment.EventDetailFragment.viewHelper")
  public static void injectViewHelper(EventDetailFragment instance,
      EventDetailContract.EventDetailViewHelper viewHelper) {
    instance.viewHelper = viewHelper;
  }

  /**
   * Qualifier "Cache" selects which Picasso binding fills this field. Removing it would request
   * the unqualified Picasso binding instead.
   */
  @InjectedFieldSignature("com.belmenia.cclevent.ui.fragment.EventDetailFragment.picasso")
  @Named(value = "Cache")
  public static void injectPicasso(EventDetailFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.belmenia.cclevent.ui.fragment.EventDetailFragment.navigatorHelper")
  public static void injectNavigatorHelper(EventDetailFragment instance,
      NavigatorHelper navigatorHelper) {
    instance.navigatorHelper = navigatorHelper;
  }
}
