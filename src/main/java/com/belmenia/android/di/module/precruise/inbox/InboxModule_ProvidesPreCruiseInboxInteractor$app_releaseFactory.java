package com.belmenia.android.di.module.precruise.inbox;

import com.belmenia.android.modularization.notification.HubAppNotificationManager;
import com.belmenia.android.precruise.inbox.domain.helper.PreCruiseInboxInteractorHelper;
import com.belmenia.android.precruise.inbox.domain.interactor.PreCruiseInboxInteractor;
import com.belmenia.cclcore.manager.repository.callback.PreCruiseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the inbox interactor; the helper, repository and notification manager all come from
 * providers.
 */
@DaggerGenerated
public final class InboxModule_ProvidesPreCruiseInboxInteractor$app_releaseFactory implements Factory<PreCruiseInboxInteractor> {
  private final InboxModule module;

  private final Provider<PreCruiseInboxInteractorHelper> helperProvider;

  private final Provider<PreCruiseRepository> repositoryProvider;

  private final Provider<HubAppNotificationManager> hubAppNotificationManagerProvider;

  public InboxModule_ProvidesPreCruiseInboxInteractor$app_releaseFactory(InboxModule module,
      Provider<PreCruiseInboxInteractorHelper> helperProvider,
      Provider<PreCruiseRepository> repositoryProvider,
      Provider<HubAppNotificationManager> hubAppNotificationManagerProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
    this.hubAppNotificationManagerProvider = hubAppNotificationManagerProvider;
  }

  @Override
  public PreCruiseInboxInteractor get() {
    // All three dependencies are fetched on every get(), so an unscoped one means a new interactor
    // with new parts; a failure in any of them stops the build.
    return providesPreCruiseInboxInteractor$app_release(module, helperProvider.get(), repositoryProvider.get(), hubAppNotificationManagerProvider.get());
  }

  public static InboxModule_ProvidesPreCruiseInboxInteractor$app_releaseFactory create(
      InboxModule module, Provider<PreCruiseInboxInteractorHelper> helperProvider,
      Provider<PreCruiseRepository> repositoryProvider,
      Provider<HubAppNotificationManager> hubAppNotificationManagerProvider) {
    return new InboxModule_ProvidesPreCruiseInboxInteractor$app_releaseFactory(module, helperProvider, repositoryProvider, hubAppNotificationManagerProvider);
  }

  /**
   * Static entry whose parameter order must match the module method's: helper, repository,
   * notification manager.
   */
  public static PreCruiseInboxInteractor providesPreCruiseInboxInteractor$app_release(
      InboxModule module, PreCruiseInboxInteractorHelper helper, PreCruiseRepository repository,
      HubAppNotificationManager hubAppNotificationManager) {
    // A null interactor from the module fails here with a provides-method error.
    return Preconditions.checkNotNullFromProvides(module.providesPreCruiseInboxInteractor$app_release(helper, repository, hubAppNotificationManager));
  }
}
