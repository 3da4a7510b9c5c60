package com.belmenia.android.debarkation.banner.fragment;

import com.belmenia.cclutil.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the fragment's fields after the framework creates it; the fragment cannot use
 * constructor injection.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleDebarkationBannerFragment_MembersInjector implements MembersInjector<ScheduleDebarkationBannerFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ScheduleDebarkationBannerFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScheduleDebarkationBannerFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ScheduleDebarkationBannerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScheduleDebarkationBannerFragment instance) {
    // Each call fetches a factory from the provider, so repeated injection may replace the field
    // with a different instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so viewModelFactory must stay non-private and keep this name for
  // the injector to compile.
  @InjectedFieldSignature("com.belmenia.android.debarkation.banner.fragment.ScheduleDebarkationBannerFragment.viewModelFactory")
  public static void injectViewModelFactory(ScheduleDebarkationBannerFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
