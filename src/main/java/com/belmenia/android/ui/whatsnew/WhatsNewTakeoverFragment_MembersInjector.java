package com.belmenia.android.ui.whatsnew;

import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclutil.di.module.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the fragment's view model factory, Picasso and analytics manager fields from providers,
 * one get per field per injection.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WhatsNewTakeoverFragment_MembersInjector implements MembersInjector<WhatsNewTakeoverFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WhatsNewTakeoverFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Picasso> picassoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<WhatsNewTakeoverFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Picasso> picassoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WhatsNewTakeoverFragment_MembersInjector(viewModelFactoryProvider, picassoProvider, analyticsManagerProvider);
  }

  // Order here is viewModelFactory, picasso, analyticsManager; if one provider throws, the fields
  // before it stay set and the rest stay as they were.
  @Override
  public void injectMembers(WhatsNewTakeoverFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.ui.whatsnew.WhatsNewTakeoverFragment.viewModelFactory")
  public static void injectViewModelFactory(WhatsNewTakeoverFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Any Picasso instance passed here is stored as is; this method adds no qualifier check of its
  // own.
  @InjectedFieldSignature("com.belmenia.android.ui.whatsnew.WhatsNewTakeoverFragment.picasso")
  public static void injectPicasso(WhatsNewTakeoverFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  // The static setters let callers fill a single field, for example in tests, without going
  // through the providers.
  @InjectedFieldSignature("com.belmenia.android.ui.whatsnew.WhatsNewTakeoverFragment.analyticsManager")
  public static void injectAnalyticsManager(WhatsNewTakeoverFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
