package com.belmenia.android.precruise.inbox.domain.interactor;

import com.belmenia.android.modularization.notification.HubAppNotificationManager;
import com.belmenia.android.precruise.inbox.domain.helper.PreCruiseInboxInteractorHelper;
import com.belmenia.cclcore.manager.repository.callback.PreCruiseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates PreCruiseInboxInteractorImpl; unlike the home interactor factory, the helper comes first
 * and the repository second.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreCruiseInboxInteractorImpl_Factory implements Factory<PreCruiseInboxInteractorImpl> {
  private final Provider<PreCruiseInboxInteractorHelper> helperProvider;

  private final Provider<PreCruiseRepository> repositoryProvider;

  private final Provider<HubAppNotificationManager> hubAppNotificationManagerProvider;

  public PreCruiseInboxInteractorImpl_Factory(Provider<PreCruiseInboxInteractorHelper> helperProvider,
      Provider<PreCruiseRepository> repositoryProvider,
      Provider<HubAppNotificationManager> hubAppNotificationManagerProvider) {
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
    this.hubAppNotificationManagerProvider = hubAppNotificationManagerProvider;
  }

  @Override
  public PreCruiseInboxInteractorImpl get() {
    // Keep this order aligned with the PreCruiseInboxInteractorImpl constructor: helper,
    // repository, notification manager. It differs from the home interactor's order.
    return newInstance(helperProvider.get(), repositoryProvider.get(), hubAppNotificationManagerProvider.get());
  }

  public static PreCruiseInboxInteractorImpl_Factory create(
      Provider<PreCruiseInboxInteractorHelper> helperProvider,
      Provider<PreCruiseRepository> repositoryProvider,
      Provider<HubAppNotificationManager> hubAppNotificationManagerProvider) {
    return new PreCruiseInboxInteractorImpl_Factory(helperProvider, repositoryProvider, hubAppNotificationManagerProvider);
  }

  // Static builder used when dependencies are already at hand; mirrors the constructor parameter
  // order exactly.
  public static PreCruiseInboxInteractorImpl newInstance(PreCruiseInboxInteractorHelper helper,
      PreCruiseRepository repository, HubAppNotificationManager hubAppNotificationManager) {
    return new PreCruiseInboxInteractorImpl(helper, repository, hubAppNotificationManager);
  }
}
