package com.belmenia.android.di.module;

import com.belmenia.android.ui.whatsnew.domain.helper.WhatsNewInteractorHelper;
import com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.mapper.IntroTakeOverMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the interactor helper; it takes a single intro takeover mapper from a provider.
 */
@DaggerGenerated
public final class HubappDomainModule_ProvidesWhatsNewInteractorHelper$app_releaseFactory implements Factory<WhatsNewInteractorHelper> {
  private final HubappDomainModule module;

  private final Provider<IntroTakeOverMapper> mapperProvider;

  public HubappDomainModule_ProvidesWhatsNewInteractorHelper$app_releaseFactory(
      HubappDomainModule module, Provider<IntroTakeOverMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WhatsNewInteractorHelper get() {
    // The mapper is fetched on each get(), so an unscoped mapper is new for every helper.
    return providesWhatsNewInteractorHelper$app_release(module, mapperProvider.get());
  }

  public static HubappDomainModule_ProvidesWhatsNewInteractorHelper$app_releaseFactory create(
      HubappDomainModule module, Provider<IntroTakeOverMapper> mapperProvider) {
    return new HubappDomainModule_ProvidesWhatsNewInteractorHelper$app_releaseFactory(module, mapperProvider);
  }

  public static WhatsNewInteractorHelper providesWhatsNewInteractorHelper$app_release(
      HubappDomainModule module, IntroTakeOverMapper mapper) {
    // A null helper from the module fails here, at the binding.
    return Preconditions.checkNotNullFromProvides(module.providesWhatsNewInteractorHelper$app_release(mapper));
  }
}
