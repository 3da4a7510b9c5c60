package com.belmenia.android.di.module;

import android.content.Context;

import com.belmenia.android.modularization.notification.HubAppNotificationManager;
import com.belmenia.cclcore.manager.repository.callback.PreCruiseRepository;
import com.belmenia.cclnotification.notification.manager.NotificationManager;
import com.google.firebase.installations.FirebaseInstallations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HubAppNotificationModule_ProvidesHubAppNotificationManager$app_releaseFactory implements Factory<HubAppNotificationManager> {
  private final HubAppNotificationModule module;

  private final Provider<NotificationManager> managerProvider;

  private final Provider<FirebaseInstallations> firebaseInstallationsProvider;

  private final Provider<PreCruiseRepository> preCruiseRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * The four providers are stored unresolved, so building this factory never creates the
   * notification manager, installations, repository or context.
   */
  public HubAppNotificationModule_ProvidesHubAppNotificationManager$app_releaseFactory(
      HubAppNotificationModule module, Provider<NotificationManager> managerProvider,
      Provider<FirebaseInstallations> firebaseInstallationsProvider,
      Provider<PreCruiseRepository> preCruiseRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.firebaseInstallationsProvider = firebaseInstallationsProvider;
    this.preCruiseRepositoryProvider = preCruiseRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HubAppNotificationManager get() {
    // Dependencies are resolved in argument order on every get(), so each call may create fresh
    // dependency instances unless their providers are scoped.
    return providesHubAppNotificationManager$app_release(module, managerProvider.get(), firebaseInstallationsProvider.get(), preCruiseRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static creator used by generated components; it only wires providers and does no work until
   * get() runs.
   */
  public static HubAppNotificationModule_ProvidesHubAppNotificationManager$app_releaseFactory create(
      HubAppNotificationModule module, Provider<NotificationManager> managerProvider,
      Provider<FirebaseInstallations> firebaseInstallationsProvider,
      Provider<PreCruiseRepository> preCruiseRepositoryProvider,
      Provider<Context> contextProvider) {
    return new HubAppNotificationModule_ProvidesHubAppNotificationManager$app_releaseFactory(module, managerProvider, firebaseInstallationsProvider, preCruiseRepositoryProvider, contextProvider);
  }

  public static HubAppNotificationManager providesHubAppNotificationManager$app_release(
      HubAppNotificationModule instance, NotificationManager manager,
      FirebaseInstallations firebaseInstallations, PreCruiseRepository preCruiseRepository,
      Context context) {
    // The module's result is checked for null here, so a null manager fails at this provides site
    // instead of in notification handling.
    return Preconditions.checkNotNullFromProvides(instance.providesHubAppNotificationManager$app_release(manager, firebaseInstallations, preCruiseRepository, context));
  }
}
