package com.belmenia.android.di.module;

import com.google.firebase.installations.FirebaseInstallations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HubAppNotificationModule_ProvidesFirebaseInstallations$app_releaseFactory implements Factory<FirebaseInstallations> {
  private final HubAppNotificationModule module;

  public HubAppNotificationModule_ProvidesFirebaseInstallations$app_releaseFactory(
      HubAppNotificationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseInstallations get() {
    // The module method is invoked on each get(); whether one FirebaseInstallations is shared
    // depends on the component's scoping.
    return providesFirebaseInstallations$app_release(module);
  }

  public static HubAppNotificationModule_ProvidesFirebaseInstallations$app_releaseFactory create(
      HubAppNotificationModule module) {
    return new HubAppNotificationModule_ProvidesFirebaseInstallations$app_releaseFactory(module);
  }

  public static FirebaseInstallations providesFirebaseInstallations$app_release(
      HubAppNotificationModule instance) {
    // Null returned by the module is rejected here, so injection sites never receive a null
    // FirebaseInstallations.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseInstallations$app_release());
  }
}
