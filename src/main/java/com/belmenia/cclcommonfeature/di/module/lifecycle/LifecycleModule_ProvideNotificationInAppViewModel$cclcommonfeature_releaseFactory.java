package com.belmenia.cclcommonfeature.di.module.lifecycle;

import androidx.lifecycle.ViewModel;

import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.NotificationInAppInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that exposes the notification in-app view model as a plain ViewModel, for use as
 * a value in a ViewModel map.
 */
@DaggerGenerated
public final class LifecycleModule_ProvideNotificationInAppViewModel$cclcommonfeature_releaseFactory implements Factory<ViewModel> {
  private final LifecycleModule module;

  private final Provider<NotificationInAppInteractor> interactorProvider;

  public LifecycleModule_ProvideNotificationInAppViewModel$cclcommonfeature_releaseFactory(
      LifecycleModule module, Provider<NotificationInAppInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModel get() {
    // The interactor is fetched from its provider on each get(), so each view model gets whatever
    // instance the provider hands out.
    return provideNotificationInAppViewModel$cclcommonfeature_release(module, interactorProvider.get());
  }

  public static LifecycleModule_ProvideNotificationInAppViewModel$cclcommonfeature_releaseFactory create(
      LifecycleModule module, Provider<NotificationInAppInteractor> interactorProvider) {
    return new LifecycleModule_ProvideNotificationInAppViewModel$cclcommonfeature_releaseFactory(module, interactorProvider);
  }

  public static ViewModel provideNotificationInAppViewModel$cclcommonfeature_release(
      LifecycleModule instance, NotificationInAppInteractor interactor) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationInAppViewModel$cclcommonfeature_release(interactor));
  }
}
