package com.belmenia.cclstyle.di.module;

import androidx.lifecycle.ViewModel;

import com.belmenia.cclstyle.domain.interactor.CclToolbarInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the toolbar view model under the base ViewModel type, so callers get it only as
 * ViewModel and must cast to use its own API.
 */
public final class StylePresentationModule_ProvideCclToolbarViewModel$cclstyle_releaseFactory implements Factory<ViewModel> {
  private final StylePresentationModule module;

  private final Provider<CclToolbarInteractor> cclToolbarInteractorProvider;

  public StylePresentationModule_ProvideCclToolbarViewModel$cclstyle_releaseFactory(
      StylePresentationModule module,
      Provider<CclToolbarInteractor> cclToolbarInteractorProvider) {
    this.module = module;
    this.cclToolbarInteractorProvider = cclToolbarInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // The interactor is obtained fresh from its provider on every call before the view model is
    // built.
    return provideCclToolbarViewModel$cclstyle_release(module, cclToolbarInteractorProvider.get());
  }

  public static StylePresentationModule_ProvideCclToolbarViewModel$cclstyle_releaseFactory create(
      StylePresentationModule module,
      Provider<CclToolbarInteractor> cclToolbarInteractorProvider) {
    return new StylePresentationModule_ProvideCclToolbarViewModel$cclstyle_releaseFactory(module, cclToolbarInteractorProvider);
  }

  public static ViewModel provideCclToolbarViewModel$cclstyle_release(StylePresentationModule instance,
      CclToolbarInteractor cclToolbarInteractor) {
    // A null view model from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCclToolbarViewModel$cclstyle_release(cclToolbarInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
