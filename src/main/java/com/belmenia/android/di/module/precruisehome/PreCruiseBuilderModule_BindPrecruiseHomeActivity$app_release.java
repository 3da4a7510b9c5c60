package com.belmenia.android.di.module.precruisehome;

import com.belmenia.android.activities.PrecruiseHomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects PrecruiseHomeActivity. The module exists only to register
 * that subcomponent's factory.
 */
@dagger.Module(
    subcomponents = PreCruiseBuilderModule_BindPrecruiseHomeActivity$app_release.PrecruiseHomeActivitySubcomponent.class
)
public abstract class PreCruiseBuilderModule_BindPrecruiseHomeActivity$app_release {
  private PreCruiseBuilderModule_BindPrecruiseHomeActivity$app_release() {
  }

  /**
   * Adds the factory to the multibound injector map under the activity class. Two entries with the
   * same key fail at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(PrecruiseHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrecruiseHomeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PrecruiseHomeActivitySubcomponent extends AndroidInjector<PrecruiseHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrecruiseHomeActivity> {}
  }
}
