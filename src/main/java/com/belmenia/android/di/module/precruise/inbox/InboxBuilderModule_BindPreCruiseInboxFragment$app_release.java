package com.belmenia.android.di.module.precruise.inbox;

import com.belmenia.android.precruise.inbox.ui.fragment.PreCruiseInboxFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the subcomponent that injects the inbox fragment.
 */
@dagger.Module(subcomponents = InboxBuilderModule_BindPreCruiseInboxFragment$app_release.PreCruiseInboxFragmentSubcomponent.class)
public abstract class InboxBuilderModule_BindPreCruiseInboxFragment$app_release {
  private InboxBuilderModule_BindPreCruiseInboxFragment$app_release() {
  }

  /**
   * The factory is keyed by the fragment class; without this entry, injecting that fragment finds
   * no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PreCruiseInboxFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreCruiseInboxFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PreCruiseInboxFragmentSubcomponent extends AndroidInjector<PreCruiseInboxFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreCruiseInboxFragment> {
    }
  }
}
