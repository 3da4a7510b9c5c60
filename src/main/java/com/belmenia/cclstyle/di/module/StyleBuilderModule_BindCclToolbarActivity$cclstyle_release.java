package com.belmenia.cclstyle.di.module;

import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory injects CclToolbarActivity, keyed by its class so that
 * Android injection can find it.
 */
@Module(
  subcomponents = StyleBuilderModule_BindCclToolbarActivity$cclstyle_release.CclToolbarActivitySubcomponent.class
)
public abstract class StyleBuilderModule_BindCclToolbarActivity$cclstyle_release {
  private StyleBuilderModule_BindCclToolbarActivity$cclstyle_release() {}

  /**
   * Binds the factory into a map keyed by class; a second binding for the same key is a graph
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(CclToolbarActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CclToolbarActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CclToolbarActivitySubcomponent
      extends AndroidInjector<CclToolbarActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CclToolbarActivity> {}
  }
}
