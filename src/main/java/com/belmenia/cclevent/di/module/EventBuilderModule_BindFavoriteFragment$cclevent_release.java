package com.belmenia.cclevent.di.module;

import com.belmenia.cclevent.ui.fragment.FavoriteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EventBuilderModule_BindFavoriteFragment$cclevent_release.FavoriteFragmentSubcomponent.class
)
public abstract class EventBuilderModule_BindFavoriteFragment$cclevent_release {
  private EventBuilderModule_BindFavoriteFragment$cclevent_release() {
  }

  /**
   * Maps FavoriteFragment to its subcomponent factory so the fragment can be injected; a duplicate
   * key for the same class is rejected by the map binding.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoriteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FavoriteFragmentSubcomponent extends AndroidInjector<FavoriteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteFragment> {
    }
  }
}
