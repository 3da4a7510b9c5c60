package com.belmenia.cclstyle.di.module;

import com.belmenia.cclstyle.domain.helper.CclToolbarInteractorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CclToolbarInteractorHelper with no dependencies; each get() calls the module method
 * once more.
 */
public final class StyleDomainModule_ProvideCclToolbarInteractorHelper$cclstyle_releaseFactory implements Factory<CclToolbarInteractorHelper> {
  private final StyleDomainModule module;

  public StyleDomainModule_ProvideCclToolbarInteractorHelper$cclstyle_releaseFactory(
      StyleDomainModule module) {
    this.module = module;
  }

  @Override
  public CclToolbarInteractorHelper get() {
    return provideCclToolbarInteractorHelper$cclstyle_release(module);
  }

  public static StyleDomainModule_ProvideCclToolbarInteractorHelper$cclstyle_releaseFactory create(
      StyleDomainModule module) {
    return new StyleDomainModule_ProvideCclToolbarInteractorHelper$cclstyle_releaseFactory(module);
  }

  public static CclToolbarInteractorHelper provideCclToolbarInteractorHelper$cclstyle_release(
      StyleDomainModule instance) {
    // A null helper from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCclToolbarInteractorHelper$cclstyle_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
