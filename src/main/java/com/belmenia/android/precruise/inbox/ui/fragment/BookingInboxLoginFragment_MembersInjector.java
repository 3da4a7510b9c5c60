package com.belmenia.android.precruise.inbox.ui.fragment;

import com.belmenia.cclutil.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects fields of BookingInboxLoginFragment from a Provider supplied when the injector is built;
 * nothing is resolved until injectMembers runs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingInboxLoginFragment_MembersInjector implements MembersInjector<BookingInboxLoginFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BookingInboxLoginFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingInboxLoginFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BookingInboxLoginFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingInboxLoginFragment instance) {
    // Calls get() once per injection, so each injected fragment gets whatever instance the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so the field must stay non-private and keep this name for this to
  // compile.
  @InjectedFieldSignature("com.belmenia.android.precruise.inbox.ui.fragment.BookingInboxLoginFragment.viewModelFactory")
  public static void injectViewModelFactory(BookingInboxLoginFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
