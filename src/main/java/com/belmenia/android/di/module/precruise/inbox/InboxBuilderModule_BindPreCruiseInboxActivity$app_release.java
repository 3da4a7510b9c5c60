package com.belmenia.android.di.module.precruise.inbox;

import com.belmenia.android.precruise.inbox.ui.activity.PreCruiseInboxActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the subcomponent that injects the inbox activity.
 */
@dagger.Module(subcomponents = InboxBuilderModule_BindPreCruiseInboxActivity$app_release.PreCruiseInboxActivitySubcomponent.class)
public abstract class InboxBuilderModule_BindPreCruiseInboxActivity$app_release {
  private InboxBuilderModule_BindPreCruiseInboxActivity$app_release() {
  }

  /**
   * The factory is keyed by the activity class; the injector looks up this entry at runtime to
   * inject the activity.
   */
  @Binds
  @IntoMap
  @ClassKey(PreCruiseInboxActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreCruiseInboxActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PreCruiseInboxActivitySubcomponent extends AndroidInjector<PreCruiseInboxActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreCruiseInboxActivity> {
    }
  }
}
