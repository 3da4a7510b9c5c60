package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.userProfile.UserProfileAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  // Each provider is asked for a value once per injectMembers call.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<UserProfileAnalyticsInteractor> userProfileAnalyticsInteractorProvider;

  public UserProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<UserProfileAnalyticsInteractor> userProfileAnalyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.userProfileAnalyticsInteractorProvider = userProfileAnalyticsInteractorProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<UserProfileAnalyticsInteractor> userProfileAnalyticsInteractorProvider) {
    return new UserProfileFragment_MembersInjector(dispatchingAndroidInjectorProvider, userProfileAnalyticsInteractorProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // The fields are set in declaration order. Neither depends on the other, so the order has no
    // effect.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectUserProfileAnalyticsInteractor(instance, userProfileAnalyticsInteractorProvider.get());
  }

  // The static setters let other generated components inject one field at a time. They write
  // package-private fields, so those fields must not become private.
  @InjectedFieldSignature("com.belmenia.android.fragments.UserProfileFragment.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(UserProfileFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.UserProfileFragment.userProfileAnalyticsInteractor")
  public static void injectUserProfileAnalyticsInteractor(UserProfileFragment instance,
      UserProfileAnalyticsInteractor userProfileAnalyticsInteractor) {
    instance.userProfileAnalyticsInteractor = userProfileAnalyticsInteractor;
  }
}
