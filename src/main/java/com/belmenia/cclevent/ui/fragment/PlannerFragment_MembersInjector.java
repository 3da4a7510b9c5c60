package com.belmenia.cclevent.ui.fragment;

import com.belmenia.cclutil.di.module.ViewModelFactory;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclnavigator.helper.NavigatorHelper;
import com.belmenia.cclstyle.component.CclDoubleButtonModal;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Fills five fields on an existing PlannerFragment; if any provider throws, the fields before it
 * stay set and the ones after stay unset.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlannerFragment_MembersInjector implements MembersInjector<PlannerFragment> {
  // The provider is expected to supply the Picasso instance bound under the "Cache" qualifier,
  // matching injectPicasso.
  private final Provider<Picasso> picassoProvider;

  private final Provider<CclDoubleButtonModal> cclDoubleButtonModalProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  public PlannerFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<CclDoubleButtonModal> cclDoubleButtonModalProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    this.picassoProvider = picassoProvider;
    this.cclDoubleButtonModalProvider = cclDoubleButtonModalProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
  }

  // Argument order must match the constructor's: picasso, modal, view model factory, preferences,
  // navigator helper.
  public static MembersInjector<PlannerFragment> create(Provider<Picasso> picassoProvider,
      Provider<CclDoubleButtonModal> cclDoubleButtonModalProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    return new PlannerFragment_MembersInjector(picassoProvider, cclDoubleButtonModalProvider, viewModelFactoryProvider, cclPreferencesManagerProvider, navigatorHelperProvider);
  }

  @Override
  public void injectMembers(PlannerFragment instance) {
    // Fields are set in declaration order, picasso first and navigatorHelper last, so code reading
    // them inside a provider may find later ones still null.
    injectPicasso(instance, picassoProvider.get());
    injectCclDoubleButtonModal(instance, cclDoubleButtonModalProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCclPreferencesManager(instance, cclPreferencesManagerProvider.get());
    injectNavigatorHelper(instance, navigatorHelperProvider.get());
  }

  // The Named("Cache") qualifier marks which Picasso binding the component supplies here; an
  // unqualified Picasso binding would not satisfy this field.
  @Named("Cache")
  @InjectedFieldSignature("com.belmenia.cclevent.ui.fragment.PlannerFragment.picasso")
  public static void injectPicasso(PlannerFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  // Each injectX method writes one field directly, so every target field on PlannerFragment must
  // stay non-private and visible from this package.
  @InjectedFieldSignature("com.belmenia.cclevent.ui.fragment.PlannerFragment.cclDoubleButtonModal")
  public static void injectCclDoubleButtonModal(PlannerFragment instance,
      CclDoubleButtonModal cclDoubleButtonModal) {
    instance.cclDoubleButtonModal = cclDoubleButtonModal;
  }

  @InjectedFieldSignature("com.belmenia.cclevent.ui.fragment.PlannerFragment.viewModelFactory")
  public static void injectViewModelFactory(PlannerFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.belmenia.cclevent.ui.fragment.PlannerFragment.cclPreferencesManager")
  public static void injectCclPreferencesManager(PlannerFragment instance,
      CclPreferencesManager cclPreferencesManager) {
    instance.cclPreferencesManager = cclPreferencesManager;
  }

  @InjectedFieldSignature("com.belmenia.cclevent.ui.fragment.PlannerFragment.navigatorHelper")
  public static void injectNavigatorHelper(PlannerFragment instance,
      NavigatorHelper navigatorHelper) {
    instance.navigatorHelper = navigatorHelper;
  }
}
