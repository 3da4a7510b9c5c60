package com.belmenia.cclevent.di.module;

import com.belmenia.cclevent.ui.fragment.EventDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects EventDetailFragment. The map entry below lets
 * AndroidInjection find it by the fragment's class.
 */
@dagger.Module(
  subcomponents = EventBuilderModule_BindEventDetailFragment$cclevent_release.EventDetailFragmentSubcomponent.class
)
public abstract class EventBuilderModule_BindEventDetailFragment$cclevent_release {
  /**
   * Private constructor, because the class only carries binding declarations and is never
   * instantiated.
   */
  private EventBuilderModule_BindEventDetailFragment$cclevent_release() {}

  /**
   * Maps EventDetailFragment.class to this subcomponent's factory. A second binding with the same
   * key would fail the graph at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(EventDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EventDetailFragmentSubcomponent extends AndroidInjector<EventDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventDetailFragment> {}
  }
}
