package com.belmenia.android.di.module;

import com.belmenia.android.invitation.analytics.InvitationTakeoverAnalyticsInteractor;
import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for InvitationTakeoverAnalyticsInteractor, which needs both the analytics manager
 * and an EventRepository.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideInvitationTakeoverAnalyticsInteractor$app_releaseFactory implements Factory<InvitationTakeoverAnalyticsInteractor> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EventRepository> repositoryProvider;

  public HubappAnalyticsDomainModule_ProvideInvitationTakeoverAnalyticsInteractor$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventRepository> repositoryProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InvitationTakeoverAnalyticsInteractor get() {
    // Both providers are resolved on every call, analytics manager first and then the repository,
    // matching the module method's parameter order.
    return provideInvitationTakeoverAnalyticsInteractor$app_release(module, analyticsManagerProvider.get(), repositoryProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvideInvitationTakeoverAnalyticsInteractor$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventRepository> repositoryProvider) {
    return new HubappAnalyticsDomainModule_ProvideInvitationTakeoverAnalyticsInteractor$app_releaseFactory(module, analyticsManagerProvider, repositoryProvider);
  }

  /**
   * Static helper called by generated components to skip the factory instance; it still applies
   * the same null check.
   */
  public static InvitationTakeoverAnalyticsInteractor provideInvitationTakeoverAnalyticsInteractor$app_release(
      HubappAnalyticsDomainModule instance, AnalyticsManager analyticsManager,
      EventRepository repository) {
    // Throws if the module method returns null, so the binding can never supply a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInvitationTakeoverAnalyticsInteractor$app_release(analyticsManager, repository));
  }
}
