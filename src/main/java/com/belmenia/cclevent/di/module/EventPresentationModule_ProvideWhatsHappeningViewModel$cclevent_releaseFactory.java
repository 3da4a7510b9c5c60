package com.belmenia.cclevent.di.module;

import androidx.lifecycle.ViewModel;

import com.belmenia.cclevent.domain.interactor.WhatsHappeningInteractor;
import com.belmenia.cclevent.domain.interactor.analytics.whatsHappening.WhatsHappeningAnalyticsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the whats happening ViewModel, pairing its interactor with a matching
 * analytics interactor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventPresentationModule_ProvideWhatsHappeningViewModel$cclevent_releaseFactory implements Factory<ViewModel> {
  private final EventPresentationModule module;

  private final Provider<WhatsHappeningInteractor> interactorProvider;

  private final Provider<WhatsHappeningAnalyticsInteractor> analyticsInteractorProvider;

  public EventPresentationModule_ProvideWhatsHappeningViewModel$cclevent_releaseFactory(
      EventPresentationModule module, Provider<WhatsHappeningInteractor> interactorProvider,
      Provider<WhatsHappeningAnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // Each call resolves both providers anew, main interactor before analytics, and returns
    // whatever the module method builds.
    return provideWhatsHappeningViewModel$cclevent_release(module, interactorProvider.get(), analyticsInteractorProvider.get());
  }

  // Static creation hook for the generated component. The providers are held lazily and not called
  // here.
  public static EventPresentationModule_ProvideWhatsHappeningViewModel$cclevent_releaseFactory create(
      EventPresentationModule module, Provider<WhatsHappeningInteractor> interactorProvider,
      Provider<WhatsHappeningAnalyticsInteractor> analyticsInteractorProvider) {
    return new EventPresentationModule_ProvideWhatsHappeningViewModel$cclevent_releaseFactory(module, interactorProvider, analyticsInteractorProvider);
  }

  public static ViewModel provideWhatsHappeningViewModel$cclevent_release(
      EventPresentationModule instance, WhatsHappeningInteractor interactor,
      WhatsHappeningAnalyticsInteractor analyticsInteractor) {
    // The module's return value is checked for null. A provider method returning null causes an
    // exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideWhatsHappeningViewModel$cclevent_release(interactor, analyticsInteractor));
  }
}
