package com.belmenia.android.precruise.inbox.ui.fragment;

import com.belmenia.cclutil.di.module.ViewModelFactory;
import com.belmenia.cclnavigator.helper.NavigatorHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the view model factory and navigator helper into PreCruiseInboxFragment, each taken from
 * its own Provider at injection time.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreCruiseInboxFragment_MembersInjector implements MembersInjector<PreCruiseInboxFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  public PreCruiseInboxFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
  }

  public static MembersInjector<PreCruiseInboxFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    return new PreCruiseInboxFragment_MembersInjector(viewModelFactoryProvider, navigatorHelperProvider);
  }

  @Override
  public void injectMembers(PreCruiseInboxFragment instance) {
    // Fields are set in this order, view model factory first, then navigator helper; a provider
    // that throws leaves the later field unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigatorHelper(instance, navigatorHelperProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.precruise.inbox.ui.fragment.PreCruiseInboxFragment.viewModelFactory")
  public static void injectViewModelFactory(PreCruiseInboxFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Writes straight to the field, so it must remain visible to this package and keep the name
  // navigatorHelper.
  @InjectedFieldSignature("com.belmenia.android.precruise.inbox.ui.fragment.PreCruiseInboxFragment.navigatorHelper")
  public static void injectNavigatorHelper(PreCruiseInboxFragment instance,
      NavigatorHelper navigatorHelper) {
    instance.navigatorHelper = navigatorHelper;
  }
}
