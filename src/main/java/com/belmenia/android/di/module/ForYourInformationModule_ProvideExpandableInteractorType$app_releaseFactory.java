package com.belmenia.android.di.module;

import com.belmenia.android.foryourinformation.domain.interactor.FYIAnalyticsInteractor;
import com.belmenia.android.foryourinformation.domain.interactor.ForYourInformationExpandableCardInteractor;
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.interactor.ExpandableCardAnalyticsInteractor;
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.interactor.ExpandableCardInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * Factory for the pair of card interactor and analytics interactor; it holds no cached value, so
 * each get builds a new pair.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForYourInformationModule_ProvideExpandableInteractorType$app_releaseFactory implements Factory<Pair<ExpandableCardInteractor<?>, ExpandableCardAnalyticsInteractor<?>>> {
  private final ForYourInformationModule module;

  private final Provider<ForYourInformationExpandableCardInteractor> interactorProvider;

  private final Provider<FYIAnalyticsInteractor> analyticsInteractorProvider;

  // Providers are stored unresolved so that their dependencies are only built when get is called.
  public ForYourInformationModule_ProvideExpandableInteractorType$app_releaseFactory(
      ForYourInformationModule module,
      Provider<ForYourInformationExpandableCardInteractor> interactorProvider,
      Provider<FYIAnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public Pair<ExpandableCardInteractor<?>, ExpandableCardAnalyticsInteractor<?>> get() {
    // Both providers are resolved on every call, in the order interactor first, then analytics
    // interactor.
    return provideExpandableInteractorType$app_release(module, interactorProvider.get(), analyticsInteractorProvider.get());
  }

  public static ForYourInformationModule_ProvideExpandableInteractorType$app_releaseFactory create(
      ForYourInformationModule module,
      Provider<ForYourInformationExpandableCardInteractor> interactorProvider,
      Provider<FYIAnalyticsInteractor> analyticsInteractorProvider) {
    return new ForYourInformationModule_ProvideExpandableInteractorType$app_releaseFactory(module, interactorProvider, analyticsInteractorProvider);
  }

  // Static entry point used when the caller already holds the dependencies instead of providers.
  public static Pair<ExpandableCardInteractor<?>, ExpandableCardAnalyticsInteractor<?>> provideExpandableInteractorType$app_release(
      ForYourInformationModule instance, ForYourInformationExpandableCardInteractor interactor,
      FYIAnalyticsInteractor analyticsInteractor) {
    // A null return from the module method throws here instead of being passed on to the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideExpandableInteractorType$app_release(interactor, analyticsInteractor));
  }
}
