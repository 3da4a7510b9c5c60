package com.belmenia.cclevent.di.module;

import androidx.lifecycle.ViewModel;

import com.belmenia.cclevent.domain.interactor.EventDetailInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the event detail ViewModel by delegating to the module's provider
 * method. Each get() call produces a new instance unless a scoped binding wraps this factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventPresentationModule_ProvideEventDetailViewModel$cclevent_releaseFactory implements Factory<ViewModel> {
  private final EventPresentationModule module;

  private final Provider<EventDetailInteractor> interactorProvider;

  public EventPresentationModule_ProvideEventDetailViewModel$cclevent_releaseFactory(
      EventPresentationModule module, Provider<EventDetailInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModel get() {
    // The interactor is fetched from its provider on every call, so its own binding scope decides
    // whether instances are shared.
    return provideEventDetailViewModel$cclevent_release(module, interactorProvider.get());
  }

  public static EventPresentationModule_ProvideEventDetailViewModel$cclevent_releaseFactory create(
      EventPresentationModule module, Provider<EventDetailInteractor> interactorProvider) {
    return new EventPresentationModule_ProvideEventDetailViewModel$cclevent_releaseFactory(module, interactorProvider);
  }

  public static ViewModel provideEventDetailViewModel$cclevent_release(
      EventPresentationModule instance, EventDetailInteractor interactor) {
    // A null return from the module method fails here with an exception instead of reaching the
    // ViewModel consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideEventDetailViewModel$cclevent_release(interactor));
  }
}
