package com.belmenia.android.ui.pizzaorderstatus;

import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.cclutil.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PizzaOrderStatusFragment_MembersInjector implements MembersInjector<PizzaOrderStatusFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider;

  public PizzaOrderStatusFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<PizzaOrderStatusFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider) {
    return new PizzaOrderStatusFragment_MembersInjector(viewModelFactoryProvider, analyticsInteractorProvider);
  }

  // Each call pulls fresh values from both providers, so re-injecting replaces the existing
  // instances.
  @Override
  public void injectMembers(PizzaOrderStatusFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  // Writes the package-private field directly, which is why the injector lives in the fragment's
  // package.
  @InjectedFieldSignature("com.belmenia.android.ui.pizzaorderstatus.PizzaOrderStatusFragment.viewModelFactory")
  public static void injectViewModelFactory(PizzaOrderStatusFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.belmenia.android.ui.pizzaorderstatus.PizzaOrderStatusFragment.analyticsInteractor")
  public static void injectAnalyticsInteractor(PizzaOrderStatusFragment instance,
      DeliveryAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
