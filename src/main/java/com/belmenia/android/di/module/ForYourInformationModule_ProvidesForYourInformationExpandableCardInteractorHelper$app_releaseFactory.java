package com.belmenia.android.di.module;

import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.helper.ExpandableCardInteractorHelper;
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.mapper.ExpandableCardMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the card interactor helper; nothing is cached, so each get asks the module again.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForYourInformationModule_ProvidesForYourInformationExpandableCardInteractorHelper$app_releaseFactory implements Factory<ExpandableCardInteractorHelper> {
  private final ForYourInformationModule module;

  private final Provider<ExpandableCardMapper> mapperProvider;

  // The mapper provider is kept unresolved until get is called.
  public ForYourInformationModule_ProvidesForYourInformationExpandableCardInteractorHelper$app_releaseFactory(
      ForYourInformationModule module, Provider<ExpandableCardMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ExpandableCardInteractorHelper get() {
    // The mapper is resolved on every call before being handed to the module.
    return providesForYourInformationExpandableCardInteractorHelper$app_release(module, mapperProvider.get());
  }

  public static ForYourInformationModule_ProvidesForYourInformationExpandableCardInteractorHelper$app_releaseFactory create(
      ForYourInformationModule module, Provider<ExpandableCardMapper> mapperProvider) {
    return new ForYourInformationModule_ProvidesForYourInformationExpandableCardInteractorHelper$app_releaseFactory(module, mapperProvider);
  }

  public static ExpandableCardInteractorHelper providesForYourInformationExpandableCardInteractorHelper$app_release(
      ForYourInformationModule instance, ExpandableCardMapper mapper) {
    // A null return from the module method throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesForYourInformationExpandableCardInteractorHelper$app_release(mapper));
  }
}
