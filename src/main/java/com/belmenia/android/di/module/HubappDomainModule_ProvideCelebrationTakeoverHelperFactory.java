package com.belmenia.android.di.module;

import com.belmenia.android.celebration.domain.helper.CelebrationTakeoverHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CelebrationTakeoverHelper. It has no dependencies, so get() depends only on
 * the module instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubappDomainModule_ProvideCelebrationTakeoverHelperFactory implements Factory<CelebrationTakeoverHelper> {
  private final HubappDomainModule module;

  public HubappDomainModule_ProvideCelebrationTakeoverHelperFactory(HubappDomainModule module) {
    this.module = module;
  }

  @Override
  public CelebrationTakeoverHelper get() {
    return provideCelebrationTakeoverHelper(module);
  }

  public static HubappDomainModule_ProvideCelebrationTakeoverHelperFactory create(
      HubappDomainModule module) {
    return new HubappDomainModule_ProvideCelebrationTakeoverHelperFactory(module);
  }

  public static CelebrationTakeoverHelper provideCelebrationTakeoverHelper(HubappDomainModule instance) {
    // A null return throws and is not passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCelebrationTakeoverHelper());
  }
}
