package com.belmenia.cclevent.di.module;

import com.belmenia.cclevent.ui.activity.EventActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EventBuilderModule_BindEventActivity$cclevent_release.EventActivitySubcomponent.class
)
public abstract class EventBuilderModule_BindEventActivity$cclevent_release {
  private EventBuilderModule_BindEventActivity$cclevent_release() {
  }

  /**
   * Registers the subcomponent factory under EventActivity in the injector map, which is how the
   * activity finds its injector; a second entry with the same key makes the map binding fail.
   */
  @Binds
  @IntoMap
  @ClassKey(EventActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EventActivitySubcomponent extends AndroidInjector<EventActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventActivity> {
    }
  }
}
