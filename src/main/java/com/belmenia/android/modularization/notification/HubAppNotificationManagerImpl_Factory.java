package com.belmenia.android.modularization.notification;

import android.content.Context;

import com.belmenia.cclcore.manager.repository.callback.PreCruiseRepository;
import com.belmenia.cclnotification.notification.manager.NotificationManager;
import com.google.firebase.installations.FirebaseInstallations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for HubAppNotificationManagerImpl. It has four dependencies, including the
 * FirebaseInstallations instance and a Context.
 */
@DaggerGenerated
public final class HubAppNotificationManagerImpl_Factory implements Factory<HubAppNotificationManagerImpl> {
  private final Provider<NotificationManager> managerProvider;

  private final Provider<FirebaseInstallations> firebaseInstallationsProvider;

  private final Provider<PreCruiseRepository> preCruiseRepositoryProvider;

  private final Provider<Context> contextProvider;

  public HubAppNotificationManagerImpl_Factory(Provider<NotificationManager> managerProvider,
      Provider<FirebaseInstallations> firebaseInstallationsProvider,
      Provider<PreCruiseRepository> preCruiseRepositoryProvider,
      Provider<Context> contextProvider) {
    this.managerProvider = managerProvider;
    this.firebaseInstallationsProvider = firebaseInstallationsProvider;
    this.preCruiseRepositoryProvider = preCruiseRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HubAppNotificationManagerImpl get() {
    // The four providers are resolved in field order on every call. If any one of them throws, no
    // manager is created.
    return newInstance(managerProvider.get(), firebaseInstallationsProvider.get(), preCruiseRepositoryProvider.get(), contextProvider.get());
  }

  public static HubAppNotificationManagerImpl_Factory create(
      Provider<NotificationManager> managerProvider,
      Provider<FirebaseInstallations> firebaseInstallationsProvider,
      Provider<PreCruiseRepository> preCruiseRepositoryProvider,
      Provider<Context> contextProvider) {
    return new HubAppNotificationManagerImpl_Factory(managerProvider, firebaseInstallationsProvider, preCruiseRepositoryProvider, contextProvider);
  }

  /**
   * Static construction path that takes already-resolved dependencies. Its argument order mirrors
   * the HubAppNotificationManagerImpl constructor.
   */
  public static HubAppNotificationManagerImpl newInstance(NotificationManager manager,
      FirebaseInstallations firebaseInstallations, PreCruiseRepository preCruiseRepository,
      Context context) {
    return new HubAppNotificationManagerImpl(manager, firebaseInstallations, preCruiseRepository, context);
  }
}
