package com.belmenia.cclevent.di.module;

import com.belmenia.cclevent.ui.fragment.EventPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EventBuilderModule_BindEventPagerFragment$cclevent_release.EventPagerFragmentSubcomponent.class
)
public abstract class EventBuilderModule_BindEventPagerFragment$cclevent_release {
  private EventBuilderModule_BindEventPagerFragment$cclevent_release() {
  }

  /**
   * Puts the subcomponent factory into the injector map keyed by EventPagerFragment, and only one
   * binding may use that key.
   */
  @Binds
  @IntoMap
  @ClassKey(EventPagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventPagerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EventPagerFragmentSubcomponent extends AndroidInjector<EventPagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventPagerFragment> {
    }
  }
}
