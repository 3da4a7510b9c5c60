package com.belmenia.cclchat.di.module;

import com.belmenia.cclchat.feature.selectguests.ui.activity.SelectGuestsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides all dependencies for building
 * {@link SelectGuestsActivity}.
 */
@dagger.Module(subcomponents = ChatBuilderModule_BindSelectGuestsActivity$cclchat_release.SelectGuestsActivitySubcomponent.class)
public abstract class ChatBuilderModule_BindSelectGuestsActivity$cclchat_release {
  /**
   * Private constructor; the module is only read for its abstract bindings, never instantiated.
   */
  private ChatBuilderModule_BindSelectGuestsActivity$cclchat_release() {}

  /**
   * Keys the factory by SelectGuestsActivity class in the injector map; a second binding with the
   * same key fails the map build.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectGuestsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectGuestsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SelectGuestsActivitySubcomponent extends AndroidInjector<SelectGuestsActivity> {
    /** {@link Subcomponent.Factory} to create {@link SelectGuestsActivitySubcomponent}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectGuestsActivity> {}
  }
}
