package com.belmenia.android.precruise.domain.interactor;

import com.belmenia.android.modularization.notification.HubAppNotificationManager;
import com.belmenia.android.precruise.domain.helper.PreCruiseHomeInteractorHelper;
import com.belmenia.cclcore.manager.repository.callback.PreCruiseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates PreCruiseHomeInteractorImpl from three providers; each get() pulls all three again, so
 * whether instances are shared depends on their bindings.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreCruiseHomeInteractorImpl_Factory implements Factory<PreCruiseHomeInteractorImpl> {
  private final Provider<PreCruiseRepository> repositoryProvider;

  private final Provider<PreCruiseHomeInteractorHelper> helperProvider;

  private final Provider<HubAppNotificationManager> hubAppNotificationManagerProvider;

  public PreCruiseHomeInteractorImpl_Factory(Provider<PreCruiseRepository> repositoryProvider,
      Provider<PreCruiseHomeInteractorHelper> helperProvider,
      Provider<HubAppNotificationManager> hubAppNotificationManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.hubAppNotificationManagerProvider = hubAppNotificationManagerProvider;
  }

  @Override
  public PreCruiseHomeInteractorImpl get() {
    // Argument order must match the PreCruiseHomeInteractorImpl constructor: repository, helper,
    // notification manager. Swapping two providers of different types fails to compile, but the
    // order here is the contract with newInstance.
    return newInstance(repositoryProvider.get(), helperProvider.get(), hubAppNotificationManagerProvider.get());
  }

  public static PreCruiseHomeInteractorImpl_Factory create(
      Provider<PreCruiseRepository> repositoryProvider,
      Provider<PreCruiseHomeInteractorHelper> helperProvider,
      Provider<HubAppNotificationManager> hubAppNotificationManagerProvider) {
    return new PreCruiseHomeInteractorImpl_Factory(repositoryProvider, helperProvider, hubAppNotificationManagerProvider);
  }

  // Lets code outside the graph build the interactor directly with already resolved dependencies.
  public static PreCruiseHomeInteractorImpl newInstance(PreCruiseRepository repository,
      PreCruiseHomeInteractorHelper helper, HubAppNotificationManager hubAppNotificationManager) {
    return new PreCruiseHomeInteractorImpl(repository, helper, hubAppNotificationManager);
  }
}
