package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.rulesAndRegulations.RulesAndRegulationsAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills RulesAndRegulationsFragment's dispatchingAndroidInjector and
 * regulationsAnalyticsInteractor fields from their providers.
 */
@DaggerGenerated
public final class RulesAndRegulationsFragment_MembersInjector implements MembersInjector<RulesAndRegulationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<RulesAndRegulationsAnalyticsInteractor> regulationsAnalyticsInteractorProvider;

  public RulesAndRegulationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<RulesAndRegulationsAnalyticsInteractor> regulationsAnalyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.regulationsAnalyticsInteractorProvider = regulationsAnalyticsInteractorProvider;
  }

  public static MembersInjector<RulesAndRegulationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<RulesAndRegulationsAnalyticsInteractor> regulationsAnalyticsInteractorProvider) {
    return new RulesAndRegulationsFragment_MembersInjector(dispatchingAndroidInjectorProvider, regulationsAnalyticsInteractorProvider);
  }

  @Override
  public void injectMembers(RulesAndRegulationsFragment instance) {
    // Providers are read at injection time. Each call sets both fields, replacing any earlier
    // values.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectRegulationsAnalyticsInteractor(instance, regulationsAnalyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.fragments.RulesAndRegulationsFragment.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(RulesAndRegulationsFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * The annotation names the field regulationsAnalyticsInteractor. That field must keep this exact
   * name for the injector to compile.
   */
  @InjectedFieldSignature("com.belmenia.android.fragments.RulesAndRegulationsFragment.regulationsAnalyticsInteractor")
  public static void injectRegulationsAnalyticsInteractor(RulesAndRegulationsFragment instance,
      RulesAndRegulationsAnalyticsInteractor regulationsAnalyticsInteractor) {
    instance.regulationsAnalyticsInteractor = regulationsAnalyticsInteractor;
  }
}
