package com.belmenia.cclevent.di.module;

import com.belmenia.cclevent.ui.contract.EventDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the event detail view helper straight from the presentation module, with no other
 * dependencies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventPresentationModule_ProvideEventDetailViewHelper$cclevent_releaseFactory implements Factory<EventDetailContract.EventDetailViewHelper> {
  private final EventPresentationModule module;

  public EventPresentationModule_ProvideEventDetailViewHelper$cclevent_releaseFactory(
      EventPresentationModule module) {
    this.module = module;
  }

  @Override
  public EventDetailContract.EventDetailViewHelper get() {
    // Delegates to the static method on each call; no value is cached.
    return provideEventDetailViewHelper$cclevent_release(module);
  }

  public static EventPresentationModule_ProvideEventDetailViewHelper$cclevent_releaseFactory create(
      EventPresentationModule module) {
    return new EventPresentationModule_ProvideEventDetailViewHelper$cclevent_releaseFactory(module);
  }

  public static EventDetailContract.EventDetailViewHelper provideEventDetailViewHelper$cclevent_release(
      EventPresentationModule instance) {
    // The module must return a non-null helper, otherwise this call throws.
    return Preconditions.checkNotNullFromProvides(instance.provideEventDetailViewHelper$cclevent_release());
  }
}
