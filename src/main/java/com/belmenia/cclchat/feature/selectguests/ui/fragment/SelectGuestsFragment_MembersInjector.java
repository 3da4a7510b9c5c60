package com.belmenia.cclchat.feature.selectguests.ui.fragment;

import com.belmenia.cclutil.di.module.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the two injected fields on an already created fragment; the fragment itself is still built
 * by the platform, not by this class.
 */
@DaggerGenerated
public final class SelectGuestsFragment_MembersInjector implements MembersInjector<SelectGuestsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  public SelectGuestsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SelectGuestsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Picasso> picassoProvider) {
    return new SelectGuestsFragment_MembersInjector(viewModelFactoryProvider, picassoProvider);
  }

  @Override
  public void injectMembers(SelectGuestsFragment instance) {
    // Both providers are asked afresh on every injectMembers call, so injecting the same fragment
    // twice replaces both fields with whatever the providers return then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * These static setters write the fields directly, so viewModelFactory and picasso must stay
   * non-private in SelectGuestsFragment or this stops compiling.
   */
  @InjectedFieldSignature("com.belmenia.cclchat.feature.selectguests.ui.fragment.SelectGuestsFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectGuestsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.belmenia.cclchat.feature.selectguests.ui.fragment.SelectGuestsFragment.picasso")
  public static void injectPicasso(SelectGuestsFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
