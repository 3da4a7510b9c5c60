package com.belmenia.android.fragments;

import com.belmenia.cclnavigator.helper.NavigatorHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoltFragment_MembersInjector implements MembersInjector<BoltFragment> {
  // Resolved on each injectMembers call, so every injection gets whatever the provider returns at
  // that time.
  private final Provider<NavigatorHelper> navigatorHelperProvider;

  public BoltFragment_MembersInjector(Provider<NavigatorHelper> navigatorHelperProvider) {
    this.navigatorHelperProvider = navigatorHelperProvider;
  }

  public static MembersInjector<BoltFragment> create(
      Provider<NavigatorHelper> navigatorHelperProvider) {
    return new BoltFragment_MembersInjector(navigatorHelperProvider);
  }

  @Override
  public void injectMembers(BoltFragment instance) {
    // Fills BoltFragment.navigatorHelper; the field must be non-private for this assignment to
    // compile.
    injectNavigatorHelper(instance, navigatorHelperProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.BoltFragment.navigatorHelper")
  public static void injectNavigatorHelper(BoltFragment instance, NavigatorHelper navigatorHelper) {
    instance.navigatorHelper = navigatorHelper;
  }
}
