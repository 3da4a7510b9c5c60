package com.belmenia.android.di.module;

import com.belmenia.android.ui.whatsnew.domain.interactor.WhatsNewAnalyticsInteractor;
import com.belmenia.android.ui.whatsnew.domain.interactor.WhatsNewInteractor;
import com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.interactor.IntroTakeOverAnalyticsInteractor;
import com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.interactor.IntroTakeOverInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * Produces a kotlin Pair typed on the intro takeover interfaces, so consumers get the interactor
 * and its analytics interactor without seeing the concrete types.
 */
@DaggerGenerated
public final class HubappDomainModule_ProvideWhatsNewInteractorPair$app_releaseFactory implements Factory<Pair<IntroTakeOverInteractor<?>, IntroTakeOverAnalyticsInteractor>> {
  private final HubappDomainModule module;

  private final Provider<WhatsNewInteractor> interactorProvider;

  private final Provider<WhatsNewAnalyticsInteractor> analyticsInteractorProvider;

  public HubappDomainModule_ProvideWhatsNewInteractorPair$app_releaseFactory(
      HubappDomainModule module, Provider<WhatsNewInteractor> interactorProvider,
      Provider<WhatsNewAnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public Pair<IntroTakeOverInteractor<?>, IntroTakeOverAnalyticsInteractor> get() {
    // Both providers are resolved before the module is called; a failure in either stops the pair
    // from being built.
    return provideWhatsNewInteractorPair$app_release(module, interactorProvider.get(), analyticsInteractorProvider.get());
  }

  public static HubappDomainModule_ProvideWhatsNewInteractorPair$app_releaseFactory create(
      HubappDomainModule module, Provider<WhatsNewInteractor> interactorProvider,
      Provider<WhatsNewAnalyticsInteractor> analyticsInteractorProvider) {
    return new HubappDomainModule_ProvideWhatsNewInteractorPair$app_releaseFactory(module, interactorProvider, analyticsInteractorProvider);
  }

  /**
   * The parameters stay concrete while the return type is the interface pair, so widening happens
   * inside the module method.
   */
  public static Pair<IntroTakeOverInteractor<?>, IntroTakeOverAnalyticsInteractor> provideWhatsNewInteractorPair$app_release(
      HubappDomainModule module, WhatsNewInteractor interactor,
      WhatsNewAnalyticsInteractor analyticsInteractor) {
    // A null pair fails here; whether either element may be null is decided by the module method.
    return Preconditions.checkNotNullFromProvides(module.provideWhatsNewInteractorPair$app_release(interactor, analyticsInteractor));
  }
}
