package com.belmenia.cclcommonfeature.di.module;

import androidx.lifecycle.ViewModel;

import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.NotificationInAppInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that exposes the in-app notification ViewModel under the base ViewModel type.
 * This typing suits map or multibinding lookups, and callers must cast to the concrete class.
 */
public final class NotificationPresentationModule_ProvideNotificationInAppViewModel$cclcommonfeature_releaseFactory implements Factory<ViewModel> {
  private final NotificationPresentationModule module;

  private final Provider<NotificationInAppInteractor> interactorProvider;

  public NotificationPresentationModule_ProvideNotificationInAppViewModel$cclcommonfeature_releaseFactory(
      NotificationPresentationModule module,
      Provider<NotificationInAppInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModel get() {
    // A new interactor is requested on each call. Whether the ViewModel is reused is decided by
    // the ViewModel store, not by this class.
    return provideNotificationInAppViewModel$cclcommonfeature_release(module, interactorProvider.get());
  }

  public static NotificationPresentationModule_ProvideNotificationInAppViewModel$cclcommonfeature_releaseFactory create(
      NotificationPresentationModule module,
      Provider<NotificationInAppInteractor> interactorProvider) {
    return new NotificationPresentationModule_ProvideNotificationInAppViewModel$cclcommonfeature_releaseFactory(module, interactorProvider);
  }

  /**
   * Guards against a null ViewModel from the module by throwing with the quoted message.
   */
  public static ViewModel provideNotificationInAppViewModel$cclcommonfeature_release(
      NotificationPresentationModule module, NotificationInAppInteractor interactor) {
    return Preconditions.checkNotNull(module.provideNotificationInAppViewModel$cclcommonfeature_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
