package com.belmenia.android.di.module.precruisehome;

import com.belmenia.android.precruise.inbox.ui.fragment.WebViewPreCruiseNotificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for WebViewPreCruiseNotificationFragment, so it can be
 * injected through AndroidInjector.
 */
@dagger.Module(
    subcomponents = PreCruiseBuilderModule_BindWebViewPreCruiseNotificationFragment.WebViewPreCruiseNotificationFragmentSubcomponent.class
)
public abstract class PreCruiseBuilderModule_BindWebViewPreCruiseNotificationFragment {
  private PreCruiseBuilderModule_BindWebViewPreCruiseNotificationFragment() {
  }

  /**
   * The fragment class is the map key. The activity also needs its own key in its own module,
   * because keys must be unique.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewPreCruiseNotificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewPreCruiseNotificationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WebViewPreCruiseNotificationFragmentSubcomponent extends AndroidInjector<WebViewPreCruiseNotificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewPreCruiseNotificationFragment> {}
  }
}
