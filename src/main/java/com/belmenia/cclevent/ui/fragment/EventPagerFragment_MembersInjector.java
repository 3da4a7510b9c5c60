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
public final class EventPagerFragment_MembersInjector implements MembersInjector<EventPagerFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EventPagerFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventPagerFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EventPagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventPagerFragment instance) {
    // Calling injectMembers twice replaces the field with whatever the provider returns on that
    // second call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so viewModelFactory must stay non-private and visible from this
  // package.
  @InjectedFieldSignature("com.belmenia.cclevent.ui.fragment.EventPagerFragment.viewModelFactory")
  public static void injectViewModelFactory(EventPagerFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
