package com.belmenia.android.di.module;

import com.belmenia.android.foryourinformation.domain.helper.ForYourInformationExpandableCardInteractorHelper;
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.interactor.ExpandableCardInteractor;
import com.belmenia.cclcore.manager.repository.callback.ForYourInformationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the card interactor; nothing is cached, so each get asks the module for a new
 * result.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForYourInformationModule_ProvidesForYourInformationExpandableCardInteractor$app_releaseFactory implements Factory<ExpandableCardInteractor<?>> {
  private final ForYourInformationModule module;

  private final Provider<ForYourInformationRepository> repositoryProvider;

  private final Provider<ForYourInformationExpandableCardInteractorHelper> helperProvider;

  // Providers are stored unresolved so that the repository and helper are only built when get is
  // called.
  public ForYourInformationModule_ProvidesForYourInformationExpandableCardInteractor$app_releaseFactory(
      ForYourInformationModule module, Provider<ForYourInformationRepository> repositoryProvider,
      Provider<ForYourInformationExpandableCardInteractorHelper> helperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ExpandableCardInteractor<?> get() {
    // The repository provider is resolved before the helper provider on each call.
    return providesForYourInformationExpandableCardInteractor$app_release(module, repositoryProvider.get(), helperProvider.get());
  }

  public static ForYourInformationModule_ProvidesForYourInformationExpandableCardInteractor$app_releaseFactory create(
      ForYourInformationModule module, Provider<ForYourInformationRepository> repositoryProvider,
      Provider<ForYourInformationExpandableCardInteractorHelper> helperProvider) {
    return new ForYourInformationModule_ProvidesForYourInformationExpandableCardInteractor$app_releaseFactory(module, repositoryProvider, helperProvider);
  }

  // Static entry point used when the caller already holds the repository and helper.
  public static ExpandableCardInteractor<?> providesForYourInformationExpandableCardInteractor$app_release(
      ForYourInformationModule instance, ForYourInformationRepository repository,
      ForYourInformationExpandableCardInteractorHelper helper) {
    // A null return from the module method throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesForYourInformationExpandableCardInteractor$app_release(repository, helper));
  }
}
