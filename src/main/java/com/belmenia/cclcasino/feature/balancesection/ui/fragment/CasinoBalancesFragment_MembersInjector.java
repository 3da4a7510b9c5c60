package com.belmenia.cclcasino.feature.balancesection.ui.fragment;

import com.belmenia.cclutil.di.module.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Injects the view model factory and a Picasso instance into CasinoBalancesFragment.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CasinoBalancesFragment_MembersInjector implements MembersInjector<CasinoBalancesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  public CasinoBalancesFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Picasso> picassoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<CasinoBalancesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Picasso> picassoProvider) {
    return new CasinoBalancesFragment_MembersInjector(viewModelFactoryProvider, picassoProvider);
  }

  // The factory is set before Picasso; a failure while getting Picasso leaves only the factory
  // assigned.
  @Override
  public void injectMembers(CasinoBalancesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.cclcasino.feature.balancesection.ui.fragment.CasinoBalancesFragment.viewModelFactory")
  public static void injectViewModelFactory(CasinoBalancesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The Cache qualifier marks which Picasso binding the fragment's field expects; the setter
  // accepts whatever instance it is given.
  @InjectedFieldSignature("com.belmenia.cclcasino.feature.balancesection.ui.fragment.CasinoBalancesFragment.picasso")
  @Named("Cache")
  public static void injectPicasso(CasinoBalancesFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
