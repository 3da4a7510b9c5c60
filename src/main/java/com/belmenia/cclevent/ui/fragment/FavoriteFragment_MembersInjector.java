package com.belmenia.cclevent.ui.fragment;

import com.belmenia.cclutil.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the fragment's viewModelFactory field after the fragment object exists, since fragments are
 * created by the framework rather than by constructor injection.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FavoriteFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoriteFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FavoriteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoriteFragment instance) {
    // The field is overwritten on every call, taking whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct field assignment requires FavoriteFragment.viewModelFactory to remain non-private and
  // reachable from this package.
  @InjectedFieldSignature("com.belmenia.cclevent.ui.fragment.FavoriteFragment.viewModelFactory")
  public static void injectViewModelFactory(FavoriteFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
