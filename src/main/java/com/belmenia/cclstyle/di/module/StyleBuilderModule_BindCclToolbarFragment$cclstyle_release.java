package com.belmenia.cclstyle.di.module;

import com.belmenia.cclstyle.lifecycle.toolbar.fragment.CclToolbarFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = StyleBuilderModule_BindCclToolbarFragment$cclstyle_release.CclToolbarFragmentSubcomponent.class
)
public abstract class StyleBuilderModule_BindCclToolbarFragment$cclstyle_release {
  private StyleBuilderModule_BindCclToolbarFragment$cclstyle_release() {}

  /**
   * Binds the factory into a map keyed by class; a second binding for the same key is a graph
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(CclToolbarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CclToolbarFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CclToolbarFragmentSubcomponent
      extends AndroidInjector<CclToolbarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CclToolbarFragment> {}
  }
}
