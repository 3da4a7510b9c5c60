package com.belmenia.android.di.module.precruisehome;

import com.belmenia.android.modularization.notification.HubAppNotificationManager;
import com.belmenia.android.precruise.domain.helper.PreCruiseHomeInteractorHelper;
import com.belmenia.android.precruise.domain.interactor.PreCruiseHomeInteractor;
import com.belmenia.cclcore.manager.repository.callback.PreCruiseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds PreCruiseHomeInteractor from three dependencies: the repository, the helper and the hub
 * notification manager.
 */
@DaggerGenerated
public final class PreCruiseHomeModule_ProvidesPreCruiseHomeInteractor$app_releaseFactory implements Factory<PreCruiseHomeInteractor> {
  private final PreCruiseHomeModule module;

  private final Provider<PreCruiseRepository> repositoryProvider;

  private final Provider<PreCruiseHomeInteractorHelper> helperProvider;

  private final Provider<HubAppNotificationManager> hubAppNotificationManagerProvider;

  public PreCruiseHomeModule_ProvidesPreCruiseHomeInteractor$app_releaseFactory(
      PreCruiseHomeModule module, Provider<PreCruiseRepository> repositoryProvider,
      Provider<PreCruiseHomeInteractorHelper> helperProvider,
      Provider<HubAppNotificationManager> hubAppNotificationManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.hubAppNotificationManagerProvider = hubAppNotificationManagerProvider;
  }

  @Override
  public PreCruiseHomeInteractor get() {
    // The arguments are resolved left to right: repository, then helper, then notification
    // manager. Each provider is asked again on every get(), so any of them may create a new
    // instance.
    return providesPreCruiseHomeInteractor$app_release(module, repositoryProvider.get(), helperProvider.get(), hubAppNotificationManagerProvider.get());
  }

  public static PreCruiseHomeModule_ProvidesPreCruiseHomeInteractor$app_releaseFactory create(
      PreCruiseHomeModule module, Provider<PreCruiseRepository> repositoryProvider,
      Provider<PreCruiseHomeInteractorHelper> helperProvider,
      Provider<HubAppNotificationManager> hubAppNotificationManagerProvider) {
    return new PreCruiseHomeModule_ProvidesPreCruiseHomeInteractor$app_releaseFactory(module, repositoryProvider, helperProvider, hubAppNotificationManagerProvider);
  }

  /**
   * Passes the arguments straight to the module method in the same order. Reordering the
   * parameters here without changing the module would not compile.
   */
  public static PreCruiseHomeInteractor providesPreCruiseHomeInteractor$app_release(
      PreCruiseHomeModule instance, PreCruiseRepository repository,
      PreCruiseHomeInteractorHelper helper, HubAppNotificationManager hubAppNotificationManager) {
    // A null interactor from the module fails here, at provision time, instead of later inside a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesPreCruiseHomeInteractor$app_release(repository, helper, hubAppNotificationManager));
  }
}
