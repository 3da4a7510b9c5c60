package com.belmenia.android.di.module;

import android.content.ContentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that exposes the module's ContentResolver as a binding. Other factories, such as
 * the celebration bridge one, consume it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubappDomainModule_ProvideContentResolver$app_releaseFactory implements Factory<ContentResolver> {
  private final HubappDomainModule module;

  public HubappDomainModule_ProvideContentResolver$app_releaseFactory(HubappDomainModule module) {
    this.module = module;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver$app_release(module);
  }

  public static HubappDomainModule_ProvideContentResolver$app_releaseFactory create(
      HubappDomainModule module) {
    return new HubappDomainModule_ProvideContentResolver$app_releaseFactory(module);
  }

  public static ContentResolver provideContentResolver$app_release(HubappDomainModule instance) {
    // A null ContentResolver from the module throws here, before any dependent is built.
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver$app_release());
  }
}
