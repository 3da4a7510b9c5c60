package com.belmenia.android.di.module;

import androidx.lifecycle.ViewModel;

import com.belmenia.android.invitation.analytics.InvitationTakeoverAnalyticsInteractor;
import com.belmenia.android.invitation.domain.interactor.InvitationTakeoverInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that builds the ViewModel through HubAppPresentationModule. Nothing is cached here, so
 * each get() call yields whatever the module method returns for that call.
 */
@DaggerGenerated
public final class HubAppPresentationModule_ProvideInvitationTakeoverViewModelImpl$app_releaseFactory implements Factory<ViewModel> {
  private final HubAppPresentationModule module;

  private final Provider<InvitationTakeoverInteractor> interactorProvider;

  private final Provider<InvitationTakeoverAnalyticsInteractor> analyticsInteractorProvider;

  public HubAppPresentationModule_ProvideInvitationTakeoverViewModelImpl$app_releaseFactory(
      HubAppPresentationModule module, Provider<InvitationTakeoverInteractor> interactorProvider,
      Provider<InvitationTakeoverAnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // Both providers are resolved on every call, interactor first, then analytics. Any scoping of
    // those dependencies is decided by the providers passed in, not by this class.
    return provideInvitationTakeoverViewModelImpl$app_release(module, interactorProvider.get(), analyticsInteractorProvider.get());
  }

  /**
   * Static entry point used to wire the graph; it only stores the references and resolves nothing
   * until get().
   */
  public static HubAppPresentationModule_ProvideInvitationTakeoverViewModelImpl$app_releaseFactory create(
      HubAppPresentationModule module, Provider<InvitationTakeoverInteractor> interactorProvider,
      Provider<InvitationTakeoverAnalyticsInteractor> analyticsInteractorProvider) {
    return new HubAppPresentationModule_ProvideInvitationTakeoverViewModelImpl$app_releaseFactory(module, interactorProvider, analyticsInteractorProvider);
  }

  /**
   * Static form of the provision, so callers holding resolved dependencies can skip the Provider
   * indirection and still get the null check.
   */
  public static ViewModel provideInvitationTakeoverViewModelImpl$app_release(
      HubAppPresentationModule instance, InvitationTakeoverInteractor interactor,
      InvitationTakeoverAnalyticsInteractor analyticsInteractor) {
    // A null from the module method is rejected with a NullPointerException here rather than
    // handed on to ViewModel consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideInvitationTakeoverViewModelImpl$app_release(interactor, analyticsInteractor));
  }
}
